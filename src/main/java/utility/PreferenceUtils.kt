package utility

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference store. The Application creates defaultInstance at start; every instance
 * opens the same preferences, which the static readers use.
 */
class PreferenceUtils(context: Context) {
    init {
        mPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    companion object {
        var instance: PreferenceUtils? = null
        var defaultInstance: PreferenceUtils? = null
        lateinit var mPreferences: SharedPreferences

        fun getString(key: String, default: String): String? = mPreferences.getString(key, default)
    }
}
