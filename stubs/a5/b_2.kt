// Stand-in for the ad SDK's wrapper that hands a Context across to the ad service.
package a5

import android.content.Context

class b_2(val a: Context)
