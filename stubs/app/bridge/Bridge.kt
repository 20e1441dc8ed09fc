// Stand-in for the ad SDK's offline ping sender scheduler, which lives in the ad service, and a
// plain value of the bridge.
package app.bridge

import android.content.Context

class z0

class j1_2 private constructor() {
    /** The contexts the sender has been scheduled for. */
    val scheduled = mutableListOf<Context>()

    fun zzf(context: a5.b_2) { scheduled += context.a }

    companion object {
        private val scheduler = j1_2()

        @JvmStatic fun b(context: Context): j1_2? = scheduler
    }
}
