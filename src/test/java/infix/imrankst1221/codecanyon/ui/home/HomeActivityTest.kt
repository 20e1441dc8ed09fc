/*
 * Starts HomeActivity under Robolectric after writing chosen settings to the shared preferences,
 * then checks the bound views through mBinding. The tests cover the defaults, the theme gradients,
 * the loader and menu choices, hidden navigation, and settings that MultiPayload.savePreferences
 * writes from an AppConfig.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.bridge.MultiPayload
import com.github.ybq.android.spinkit.style.Wave
import com.sorattitli.sorattitli.R
import infix.imrankst1221.codecanyon.databinding.ActivityHomeBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import utility.PreferenceUtils

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * The preferences that PreferenceUtils opened, read on each use because the field is only set
     * at runtime.
     */
    private val prefs get() = PreferenceUtils.mPreferences

    private fun start(vararg settings: Pair<String, String>): ActivityHomeBinding {
        // commit writes synchronously, so the settings are in place before onCreate reads them.
        prefs.edit().apply { settings.forEach { (key, value) -> putString(key, value) } }.commit()
        // setup drives the activity through create, start and resume, so the styling done in
        // onCreate has already run.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().mBinding
    }

    /**
     * Robolectric's shadow records the resource id a drawable came from, so icons can be compared
     * by id.
     */
    private fun resId(drawable: Drawable?) = shadowOf(drawable).createdFromResId

    private fun color(res: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), res)

    @Test
    fun startShowsTheDefaults() = with(start()) {
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(loaderBackground, loaderDefault, loaderLibrary).map { it.visibility })
        assertEquals(View.VISIBLE, layoutToolbar.visibility)
        assertEquals(Gravity.CENTER, txtToolbarTitle.gravity)
        assertEquals(R.drawable.ic_menu, resId(imgLeftMenu.drawable))
        assertEquals(R.drawable.ic_share_toolbar, resId(imgRightMenu.drawable))
        assertEquals(View.GONE, imgLeftMenu1.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(GravityCompat.START))
        // At start the drawer toggle logs at least one line under the ActionBarDrawerToggle tag.
        assertTrue(ShadowLog.getLogsForTag("ActionBarDrawerToggle").isNotEmpty())
    }

    @Test
    fun themeColorsPaintTheHomeScreen() = with(start()) {
        val gradient = intArrayOf(color(R.color.colorPrimary), color(R.color.colorSecondary))
        for (view in listOf(layoutToolbar, navView.getHeaderView(0))) {
            val background = view.background as GradientDrawable
            assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, background.orientation)
            // The toolbar and the navigation header each get a left-to-right gradient from the
            // primary to the secondary color.
            assertArrayEquals(gradient, background.colors)
        }
        val shared = gradientButtonPrimary.background as GradientDrawable
        assertSame(shared, gradientButton.background)
        assertSame(shared, gradientButtonSecondary.background)
        // The three buttons share one drawable with a corner radius of 20 pixels.
        assertEquals(20f, shared.cornerRadius)
        assertEquals(gradient[0], primaryColorText.currentTextColor)
        assertEquals(gradient[1], secondaryColorText.currentTextColor)
    }

    @Test
    fun storedSettingsChangeTheLoaderAndMenus() = with(start("LOADER" to "WAVE", "LEFT_MENU" to "LEFT_MENU_NAVIGATION")) {
        // The WAVE loader shows the background and library views, keeps the default one hidden and
        // sets a Wave drawable.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(loaderBackground, loaderDefault, loaderLibrary).map { it.visibility })
        assertTrue(loaderLibrary.indeterminateDrawable is Wave)
        assertEquals(R.drawable.ic_arrow_left, resId(imgLeftMenu.drawable))
        assertEquals(View.VISIBLE, imgLeftMenu1.visibility)
        assertEquals(R.drawable.ic_arrow_right, resId(imgLeftMenu1.drawable))
        // The navigation left menu swaps in arrow icons, shows imgLeftMenu1, keeps imgRightMenu1
        // invisible but still laid out, and locks the drawer closed.
        assertEquals(View.INVISIBLE, imgRightMenu1.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun hiddenNavigationLocksTheDrawerAndAnUnknownLoaderChangesNothing() = with(start("NAVIGATION" to "NAV_HIDE", "LOADER" to "SPIRAL")) {
        assertEquals(View.GONE, layoutToolbar.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(GravityCompat.START))
        // An unknown loader name leaves all three loader views visible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(loaderBackground, loaderDefault, loaderLibrary).map { it.visibility })
    }

    @Test
    fun savedConfigIsWhatTheHomeScreenApplies() {
        prefs.edit().putString("WEB_URL", "https://old.example").putBoolean("OFFLINE_MODE", true).commit()
        val config = ea.AppConfig().apply {
            fbInterstitial = "interstitial-id"; fbRewarded = "rewarded-id"; fbInterstitialDelay = 30; fbRewardedDelay = 60
            loaderDelay = 5; cameraPhotoUpload = true
            loader = "WAVE"; navigation = "NAV_STANDER"; toolbar = "TEXT"; leftMenu = "LEFT_HOME"; rightMenu = "RIGHT_EXIT"
        }
        // savePreferences writes the config's values under their keys and sets OFFLINE_MODE to
        // false, while the null webUrl leaves the stored WEB_URL as it was.
        MultiPayload(0, config, null).savePreferences()
        assertEquals("interstitial-id", prefs.getString("FB_INTERSTITIAL", null))
        assertEquals("rewarded-id", prefs.getString("FB_REWARDED", null))
        assertEquals(listOf(30, 60), listOf(prefs.getInt("FB_INTERSTITIAL_DELAY", 0), prefs.getInt("FB_REWARDED_DELAY", 0)))
        assertEquals("https://old.example", prefs.getString("WEB_URL", null))
        assertEquals(5, prefs.getInt("LOADER_DELAY", 0))
        assertTrue(prefs.getBoolean("CAMERA_PHOTO_UPLOAD", false))
        assertFalse(prefs.getBoolean("OFFLINE_MODE", true))

        // A fresh start then applies the saved choices: TEXT puts the title on the left and hides
        // the toolbar image, and LEFT_HOME and RIGHT_EXIT pick the home and exit icons.
        with(start()) {
            assertEquals(View.VISIBLE, loaderLibrary.visibility)
            assertEquals(Gravity.LEFT, txtToolbarTitle.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(txtToolbarTitle, txtToolbarImage).map { it.visibility })
            assertEquals(R.drawable.ic_home_toolbar, resId(imgLeftMenu.drawable))
            assertEquals(R.drawable.ic_exit_toolbar, resId(imgRightMenu.drawable))
        }

        prefs.edit().clear().putBoolean("OFFLINE_MODE", true).commit()
        // With no config, savePreferences writes only OFFLINE_MODE as false into the cleared
        // store.
        MultiPayload(0, null, null).savePreferences()
        assertEquals(mapOf("OFFLINE_MODE" to false), prefs.all)
    }
}
