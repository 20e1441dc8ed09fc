package infix.imrankst1221.codecanyon

import android.app.Application
import utility.PreferenceUtils

/** Sets up the preference store before any screen reads it. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Building it sets the shared mPreferences that every static reader and writer needs.
        PreferenceUtils.defaultInstance = PreferenceUtils(this)
    }
}
