package drawer

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import com.sorattitli.sorattitli.R

/**
 * The home screen's drawer toggle: the arrow indicator follows the drawer, and the activity's own
 * toggle delegate shows it with the description of the action that will follow.
 */
class DrawerToggle(activity: AppCompatActivity, val drawerLayout: DrawerLayout) : DrawerLayout.DrawerListener {
    val indicator = DrawerArrowDrawable(activity)
    val openContentDescRes = R.string.navigation_drawer_open
    val closeContentDescRes = R.string.navigation_drawer_close
    var navigationWarningShown = false
    /**
     * Construction throws here when the activity offers no drawer toggle delegate.
     */
    val delegate = Delegate(activity.drawerToggleDelegate!!)

    class Delegate(private val activityDelegate: ActionBarDrawerToggle.Delegate) {
        fun isNavigationVisible(): Boolean = activityDelegate.isNavigationVisible
        fun setUpIndicator(upDrawable: Drawable, contentDescRes: Int) = activityDelegate.setActionBarUpIndicator(upDrawable, contentDescRes)
    }

    /** 0 is the closed drawer's bars, 1 the open drawer's arrow. */
    fun setPosition(position: Float) {
        // The mirror changes only at the two ends of the range, never partway through a slide.
        if (position == 1f) indicator.setVerticalMirror(true) else if (position == 0f) indicator.setVerticalMirror(false)
        // The progress value sets where the indicator sits between the bars (0) and the arrow (1).
        indicator.progress = position
    }

    /**
     * Offsets outside 0..1 are clamped, so the indicator never goes past the bars or the arrow.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = setPosition(slideOffset.coerceIn(0f, 1f))

    override fun onDrawerOpened(drawerView: View) {
        setPosition(1f)
        // Once open, the description names closing, since that is what the next tap does.
        delegate.setUpIndicator(indicator, closeContentDescRes)
    }

    override fun onDrawerClosed(drawerView: View) {
        setPosition(0f)
        delegate.setUpIndicator(indicator, openContentDescRes)
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
