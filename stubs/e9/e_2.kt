// Stand-in for the messaging SDK's intent service side that finishes a handled intent; the
// service hands one in.
package e9

import android.content.Intent

fun interface e_2 { fun a(intent: Intent) }
