/*
 * Builds the home screen's views, then has ToolbarStyler paint the theme colors and set up the
 * loader and toolbar from the stored settings, in that order. Tapping a drawer item only closes
 * the drawer.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import app.ui.toolbar.ToolbarStyler
import com.google.android.material.navigation.NavigationView
import infix.imrankst1221.codecanyon.databinding.ActivityHomeBinding

/** The home screen: styled and set up from the stored config on create. */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate before anything reads it; reading it earlier throws.
     */
    lateinit var mBinding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeBinding(layoutInflater)
        setContentView(mBinding.root)
        val toolbarStyler = ToolbarStyler(this, this)
        toolbarStyler.applyThemeColors()
        toolbarStyler.configureLoaderAndToolbar()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
