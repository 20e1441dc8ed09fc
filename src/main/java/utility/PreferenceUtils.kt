package utility

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference store. The Application creates defaultInstance at start; every instance
 * opens the same preferences, which the static readers and writers use.
 */
class PreferenceUtils(context: Context) {
    init {
        // Each construction reassigns the shared field. All of them open the same file, named
        // after the package.
        mPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    companion object {
        var instance: PreferenceUtils? = null
        var defaultInstance: PreferenceUtils? = null
        /**
         * Any read or write before the first construction throws, because this lateinit is still
         * unset.
         */
        lateinit var mPreferences: SharedPreferences

        fun getString(key: String, default: String): String? = mPreferences.getString(key, default)

        /** Sets instance to defaultInstance while it is still null. */
        fun ensureInstance() { if (instance == null) instance = defaultInstance }
        /**
         * A null value removes the key, so a later getString returns its default.
         */
        fun setString(key: String, value: String?) = mPreferences.edit().putString(key, value).apply()
        /**
         * The value comes before the key here, unlike in the other writers.
         */
        fun setInt(value: Int, key: String) = mPreferences.edit().putInt(key, value).apply()
        fun setBoolean(key: String, value: Boolean) = mPreferences.edit().putBoolean(key, value).apply()
    }
}
