package a0

import utility.PreferenceUtils

/**
 * The preference store under the name the config saver uses: V, U and the writers go to
 * PreferenceUtils, so what is saved here is what the home screen reads.
 */
object a_2 {
    var V: PreferenceUtils?
        get() = PreferenceUtils.instance
        set(value) { PreferenceUtils.instance = value }
    val U: PreferenceUtils? get() = PreferenceUtils.defaultInstance

    fun w() { if (V == null) V = U }
    fun o(key: String, value: String?) = PreferenceUtils.mPreferences.edit().putString(key, value).apply()
    fun n(value: Int, key: String) = PreferenceUtils.mPreferences.edit().putInt(key, value).apply()
    fun m(key: String, value: Boolean) = PreferenceUtils.mPreferences.edit().putBoolean(key, value).apply()

    /** A pack update whose status is the state its session is already in changes nothing. */
    fun r0(state: Int, status: Int): Boolean = status == state
}
