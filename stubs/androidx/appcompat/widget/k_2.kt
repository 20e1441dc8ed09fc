// Stand-in for the ad SDK's log helper, merged with the asset pack key builder.
package androidx.appcompat.widget

import android.util.Log

object k_2 {
    private const val TAG = "Ads"

    @JvmStatic fun H0(message: String, e: Throwable) { Log.w(TAG, message, e) }
    @JvmStatic fun A0(message: String) { Log.i(TAG, message) }
    @JvmStatic fun o0(message: String, e: Throwable) { Log.e(TAG, message, e) }

    /** The bundle key of one value of a named item, e.g. "status:pack". */
    @JvmStatic fun Y(key: String, name: Any?): String = "$key:$name"
}
