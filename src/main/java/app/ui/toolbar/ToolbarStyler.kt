/*
 * Styles the home screen and also acts as a callback or continuation whose behaviour depends on
 * what sits in its two untyped slots, `primary` and `secondary`. Each constructor fixes `kind` and
 * fills the slots in a set layout, and every method casts the slots to the types it expects, so a
 * method only works on an instance built for it. `applyThemeColors` and
 * `configureLoaderAndToolbar` read `activity` and `context`, which need the (Context,
 * HomeActivity) layout. `onSuccess` and `onFailure` need the listener/wrapper layout. `then`
 * branches on `kind` alone, so its slot layout must match that value.
 */
package app.ui.toolbar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import ads.AdLoadError
import com.github.ybq.android.spinkit.style.ChasingDots
import com.github.ybq.android.spinkit.style.Circle
import com.github.ybq.android.spinkit.style.CubeGrid
import com.github.ybq.android.spinkit.style.DoubleBounce
import com.github.ybq.android.spinkit.style.FadingCircle
import com.github.ybq.android.spinkit.style.FoldingCube
import com.github.ybq.android.spinkit.style.Pulse
import com.github.ybq.android.spinkit.style.RotatingCircle
import com.github.ybq.android.spinkit.style.RotatingPlane
import com.github.ybq.android.spinkit.style.ThreeBounce
import com.github.ybq.android.spinkit.style.WanderingCubes
import com.github.ybq.android.spinkit.style.Wave
import com.google.android.gms.internal.ads.b00
import com.google.android.gms.internal.ads.be0
import com.google.android.gms.internal.ads.gf
import com.google.android.gms.internal.ads.h90
import com.google.android.gms.internal.ads.hf
import com.google.android.gms.internal.ads.ie1
import com.google.android.gms.internal.ads.k5_2
import com.google.android.gms.internal.ads.m90
import com.google.android.gms.internal.ads.oa0
import com.google.android.gms.internal.ads.oz1
import com.google.android.gms.internal.ads.p5_2
import com.google.android.gms.internal.ads.pz
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.ads.qz1
import com.google.android.gms.internal.ads.sg1
import com.google.android.gms.internal.ads.ug1
import com.google.android.gms.internal.ads.wq
import com.google.android.gms.internal.ads.zz
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.sorattitli.sorattitli.R
import common.SharedValues
import drawer.DrawerToggle
import holders.ValueHolder
import mediation.AdLoadCallback
import mediation.MediationAd
import requests.RequestDeduplicator
import scope.EvalScope
import utility.PreferenceUtils

import infix.imrankst1221.codecanyon.ui.home.HomeActivity

/**
 * `kind` is read only by `then`, where 0 takes one branch and every other value takes the other.
 * The other constructors below pass fixed values for it. Both slots are mutable, so a later
 * assignment changes what every cast in this class sees.
 */
class ToolbarStyler(
    var kind: Int,
    var primary: Any?,
    var secondary: Any?,
) : Continuation<Any?, Any?>, AdLoadCallback, gf, p5_2, a0_2 {

    /**
     * With kind 10 both slots stay null. Any other value puts a fresh ie1 in `primary` and a be0
     * built from it in `secondary`.
     */
    constructor(kind: Int) : this(kind, null, null) {
        if (kind != 10) {
            val source = ie1()
            primary = source
            secondary = be0(17, source)
        }
    }

    /**
     * Gives kind 6, with each slot holding the result of `wq.f` for one of the two ints.
     */
    constructor(first: Int, second: Int) : this(6, wq.f(first), wq.f(second))

    /**
     * Kind 10 keeps `context` in `primary` and the activity in `secondary`, the exact layout that
     * the `context` and `activity` getters cast back.
     */
    constructor(context: Context?, activity: HomeActivity) : this(10, context, activity)

    /**
     * The parameters are stored crosswise: the listener goes to `primary` and the wrapper to
     * `secondary`. `onSuccess` and `onFailure` cast them in that order.
     */
    constructor(wrapper: b00?, listener: pz?) : this(1, listener, wrapper)

    /**
     * Gives kind 11 and keeps the thread that ran the constructor in `secondary`.
     */
    constructor(source: Any?) : this(11, source, Thread.currentThread())

    /**
     * Gives kind 5, with the static `ug1.p` in `primary` and the holder in `secondary`.
     */
    constructor(holder: ValueHolder?) : this(5, ug1.p, holder)

    companion object {
        // Wraps the argument in `ValueHolder(14, sg)` and hands it to the single-holder
        // constructor, so the result always has kind 5.
        @JvmStatic
        fun wrap(sg: sg1?): ToolbarStyler = ToolbarStyler(ValueHolder(14, sg))
    }

    /**
     * Paints the toolbar, the navigation header, the rounded buttons, the loader and the
     * refresh indicator with the configured gradient colors.
     */
    fun applyThemeColors(): Unit = with(activity.mBinding) {
        // Each gradient runs left to right, from the primary colour to the secondary colour, both
        // resolved from `SharedValues` colour resources through the activity's context.
        layoutToolbar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ContextCompat.getColor(context, SharedValues.primaryColorRes()), ContextCompat.getColor(context, SharedValues.secondaryColorRes())))
        activity.mBinding.navView.getHeaderView(0).background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ContextCompat.getColor(context, SharedValues.primaryColorRes()), ContextCompat.getColor(context, SharedValues.secondaryColorRes())))
        val gradientDrawableDark = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ContextCompat.getColor(context, SharedValues.primaryColorRes()), ContextCompat.getColor(context, SharedValues.secondaryColorRes())))
        // GradientDrawable corner radii are in pixels, so this value does not scale with screen
        // density. The three buttons below share this one drawable instance, so any later change
        // to it shows on all three.
        gradientDrawableDark.cornerRadius = 20f
        gradientButtonPrimary.background = gradientDrawableDark
        gradientButton.background = gradientDrawableDark
        gradientButtonSecondary.background = gradientDrawableDark
        // The spinner, the tinted image and the tinted button use only the primary colour. The two
        // text views each take one of the two colours.
        loaderLibrary.setColor(ContextCompat.getColor(context, SharedValues.primaryColorRes()))
        tintedImage.setColorFilter(ContextCompat.getColor(context, SharedValues.primaryColorRes()))
        secondaryColorText.setTextColor(ContextCompat.getColor(context, SharedValues.secondaryColorRes()))
        primaryColorText.setTextColor(ContextCompat.getColor(context, SharedValues.primaryColorRes()))
        tintedButton.setColorFilter(ContextCompat.getColor(context, SharedValues.primaryColorRes()))
        // The refresh indicator cycles through both theme colours in this order.
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, SharedValues.primaryColorRes()), ContextCompat.getColor(context, SharedValues.secondaryColorRes()))
    }

    /**
     * Needs the listener/wrapper layout. It stores the ad on the wrapper and then calls `F` on the
     * listener. A RemoteException from either step is logged with an empty message. The method
     * still returns a `zz` built around the listener.
     */
    override fun onSuccess(ad: Any?): Any {
        val mediationAd = ad as MediationAd?
        try {
            (secondary as b00).t = mediationAd
            (primary as pz).F()
        } catch (e: RemoteException) {
            androidx.appcompat.widget.k_2.H0("", e)
        }
        return zz(primary as pz)
    }

    /**
     * For kind 0, `primary` must be a MessengerRpc and `secondary` the request Bundle. Every other
     * kind expects a RequestDeduplicator and a Pair key.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        0 -> {
            val rpc = primary as MessengerRpc
            val request = secondary as Bundle?

            if (task.isSuccessful()) {
                // A failed task, a null result, or a result without the "google.messenger" key
                // returns the original task unchanged. Only a result that has the key triggers a
                // second `sendRequest` with the same request Bundle.
                val bundle = task.getResult() as Bundle?
                if (bundle == null || !bundle.containsKey("google.messenger")) {
                    task
                } else {
                    // The executor lambda runs each continuation at once on the thread that
                    // completes the request. The result is then mapped through
                    // `SharedValues.resultContinuation`.
                    rpc.sendRequest(request).continueWith({ runnable: Runnable ->
                        runnable.run()
                    }, SharedValues.resultContinuation)
                }
            } else task
        }
        else -> {
            // This branch leaves the task's outcome alone. It only clears the key so a later
            // identical request is not treated as still pending, and it clears it whether the task
            // succeeded or failed.
            val deduplicator = primary as RequestDeduplicator
            val key = secondary as Pair<*, *>?
            synchronized(deduplicator) {
                deduplicator.pendingRequests.remove(key)
                task
            }
        }
    }

    /**
     * Applies the stored loader, toolbar, menu button and drawer settings to the home screen.
     */
    fun configureLoaderAndToolbar(): Unit = with(activity.mBinding) {
        // Loader
        // The preferences are set up lazily before each read, in case this runs before anything
        // else has set them up.
        if (PreferenceUtils.instance == null) PreferenceUtils.instance = PreferenceUtils.defaultInstance
        // The setting defaults to "HIDE" when it is missing. A value that matches no branch leaves
        // all three loader views as the layout or an earlier call left them. Each key must match
        // the stored string exactly as written.
        when (PreferenceUtils.getString("LOADER", "HIDE")) {
            "DEFAULT" -> {
                // The built-in loader and the library spinner are mutually exclusive. Each branch
                // sets both, plus the backdrop behind them.
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.VISIBLE; loaderLibrary.visibility = View.GONE
            }
            "HIDE" -> {
                loaderBackground.visibility = View.GONE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.GONE
            }
            "WAVE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                // Each library branch installs a new indeterminate drawable on every call,
                // replacing the one set by an earlier call.
                loaderLibrary.setIndeterminateDrawable(Wave())
            }
            "DADING_CIRCLE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(FadingCircle())
            }
            "PULSE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(Pulse())
            }
            "FOLDING_CUBE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(FoldingCube())
            }
            "CHASING_DOTS" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(ChasingDots())
            }
            "THREE_BOUNCE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(ThreeBounce())
            }
            "DOUBLE_BOUNCE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(DoubleBounce())
            }
            "WANDERING_CUBE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(WanderingCubes())
            }
            "ROTATING_CIRCLE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(RotatingCircle())
            }
            "ROTATING_PLANE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(RotatingPlane())
            }
            "CUBE_GRID" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(CubeGrid())
            }
            "CIRCLE" -> {
                loaderBackground.visibility = View.VISIBLE; loaderDefault.visibility = View.GONE; loaderLibrary.visibility = View.VISIBLE
                loaderLibrary.setIndeterminateDrawable(Circle())
            }
        }

        // NavigationBar:
        val toolbar: View = layoutToolbar
        val toolbarTitle: TextView = txtToolbarTitle
        val toolbarImage: ImageView = txtToolbarImage
        if (PreferenceUtils.instance == null) PreferenceUtils.instance = PreferenceUtils.defaultInstance
        // The setting defaults to "NAV_CLASSIC". Its title gravity and image scale type mirror
        // each other: centred, right/end or left/start. An unknown value changes nothing.
        when (PreferenceUtils.getString("NAVIGATION", "NAV_CLASSIC")) {
            "NAV_CLASSIC" -> {
                toolbar.visibility = View.VISIBLE
                toolbarTitle.gravity = Gravity.CENTER
                toolbarImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            "NAV_ORDINARY" -> {
                toolbar.visibility = View.VISIBLE
                toolbarTitle.gravity = Gravity.RIGHT
                toolbarImage.scaleType = ImageView.ScaleType.FIT_END
            }
            "NAV_STANDER" -> {
                toolbar.visibility = View.VISIBLE
                toolbarTitle.gravity = Gravity.LEFT
                toolbarImage.scaleType = ImageView.ScaleType.FIT_START
            }
            "NAV_HIDE" -> {
                // Hiding the toolbar leaves the title and image settings alone. It also makes the
                // drawer check at the end of this method lock the drawer.
                toolbar.visibility = View.GONE
            }
        }

        // This reads `mPreferences` directly, relying on the instance set up earlier in this
        // method. A missing key or any value other than the three below leaves the title and logo
        // visibility unchanged.
        val toolbarSetting = PreferenceUtils.mPreferences.getString("TOOLBAR", "")
        if (toolbarSetting == "HIDE") {
            toolbarImage.visibility = View.GONE
            toolbarTitle.visibility = View.GONE
        } else if (toolbarSetting == "TEXT") {
            toolbarImage.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
        } else if (toolbarSetting == "LOGO") {
            toolbarImage.visibility = View.VISIBLE
            toolbarTitle.visibility = View.GONE
        }

        val toolbarLeftMenu: AppCompatImageView = imgLeftMenu
        val toolbarRightMenu: AppCompatImageView = imgRightMenu
        val toolbarLeftMenuExtra: AppCompatImageView = imgLeftMenu1
        val toolbarRightMenuExtra: AppCompatImageView = imgRightMenu1

        if (PreferenceUtils.instance == null) PreferenceUtils.instance = PreferenceUtils.defaultInstance
        // When nothing is stored, the left button defaults to the slider and the right button to
        // share.
        val leftMenu = PreferenceUtils.getString("LEFT_MENU", "LEFT_SLIDER")
        if (PreferenceUtils.instance == null) PreferenceUtils.instance = PreferenceUtils.defaultInstance
        val rightMenu = PreferenceUtils.getString("RIGHT_MENU", "RIGHT_SHARE")

        // The extra buttons stay GONE unless either side uses menu navigation. Then both become
        // INVISIBLE, so they take up space. The navigating side turns its own extra VISIBLE below.
        // For example, LEFT_MENU_NAVIGATION with RIGHT_SHARE gives a VISIBLE left extra and an
        // INVISIBLE right extra.
        var visibility = View.GONE
        if (leftMenu == "LEFT_MENU_NAVIGATION" || rightMenu == "RIGHT_MENU_NAVIGATION") {
            visibility = View.INVISIBLE
        }

        toolbarLeftMenuExtra.visibility = visibility
        toolbarRightMenuExtra.visibility = visibility

        when (leftMenu) {
            "LEFT_HIDE" -> {
                toolbarLeftMenu.visibility = View.GONE
                // Setting a transparent image clears any icon an earlier call left on the hidden
                // button.
                toolbarLeftMenu.setImageResource(android.R.color.transparent)
            }
            "LEFT_RELOAD" -> {
                toolbarLeftMenu.visibility = View.VISIBLE
                toolbarLeftMenu.setImageResource(R.drawable.ic_reload)
            }
            "LEFT_HOME" -> {
                toolbarLeftMenu.visibility = View.VISIBLE
                toolbarLeftMenu.setImageResource(R.drawable.ic_home_toolbar)
            }
            "LEFT_SHARE" -> {
                toolbarLeftMenu.visibility = View.VISIBLE
                toolbarLeftMenu.setImageResource(R.drawable.ic_share_toolbar)
            }
            "LEFT_EXIT" -> {
                toolbarLeftMenu.visibility = View.VISIBLE
                toolbarLeftMenu.setImageResource(R.drawable.ic_exit_toolbar)
            }
            "LEFT_SLIDER" -> {
                toolbarLeftMenu.visibility = View.VISIBLE
                toolbarLeftMenu.setImageResource(R.drawable.ic_menu)
            }
            "LEFT_MENU_NAVIGATION" -> {
                // On the left, the main button gets the left arrow and the extra gets the right
                // arrow.
                toolbarLeftMenu.visibility = View.VISIBLE
                toolbarLeftMenuExtra.visibility = View.VISIBLE
                toolbarLeftMenu.setImageResource(R.drawable.ic_arrow_left)
                toolbarLeftMenuExtra.setImageResource(R.drawable.ic_arrow_right)
            }
        }

        when (rightMenu) {
            "RIGHT_HIDE" -> {
                toolbarRightMenu.visibility = View.GONE
                toolbarRightMenu.setImageResource(android.R.color.transparent)
            }
            "RIGHT_RELOAD" -> {
                toolbarRightMenu.visibility = View.VISIBLE
                toolbarRightMenu.setImageResource(R.drawable.ic_reload)
            }
            "RIGHT_HOME" -> {
                toolbarRightMenu.visibility = View.VISIBLE
                toolbarRightMenu.setImageResource(R.drawable.ic_home_toolbar)
            }
            "RIGHT_SHARE" -> {
                toolbarRightMenu.visibility = View.VISIBLE
                toolbarRightMenu.setImageResource(R.drawable.ic_share_toolbar)
            }
            "RIGHT_EXIT" -> {
                toolbarRightMenu.visibility = View.VISIBLE
                toolbarRightMenu.setImageResource(R.drawable.ic_exit_toolbar)
            }
            "RIGHT_SLIDER" -> {
                toolbarRightMenu.visibility = View.VISIBLE
                toolbarRightMenu.setImageResource(R.drawable.ic_menu)
            }
            "RIGHT_MENU_NAVIGATION" -> {
                // The right side mirrors the left. Here the extra button holds the left arrow and
                // the main button holds the right arrow.
                toolbarRightMenu.visibility = View.VISIBLE
                toolbarRightMenuExtra.visibility = View.VISIBLE
                toolbarRightMenuExtra.setImageResource(R.drawable.ic_arrow_left)
                toolbarRightMenu.setImageResource(R.drawable.ic_arrow_right)
            }
        }

        // Navigation View
        if (toolbar.visibility == View.VISIBLE && (leftMenu == "LEFT_SLIDER" || rightMenu == "RIGHT_SLIDER")) {
            activity.mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            activity.mBinding.navView.setNavigationItemSelectedListener(activity)
            // Each call creates a new DrawerToggle and adds it as another drawer listener. Running
            // this method more than once therefore leaves several toggles registered.
            val actionBarDrawerToggle = DrawerToggle(activity, activity.mBinding.drawerLayout)
            activity.mBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
            // Sync the toggle with the current drawer state
            val toggleDrawer = actionBarDrawerToggle.drawerLayout
            // The indicator is placed fully open (1.0) when the start drawer is open and closed
            // (0.0) otherwise. The description follows the same check: an open drawer is described
            // by the action that closes it.
            actionBarDrawerToggle.setPosition(if (toggleDrawer.isDrawerOpen(GravityCompat.START)) 1.0f else 0.0f)
            val descriptionRes = if (toggleDrawer.isDrawerOpen(GravityCompat.START)) actionBarDrawerToggle.closeContentDescRes else actionBarDrawerToggle.openContentDescRes
            val warningShown = actionBarDrawerToggle.navigationWarningShown
            val delegate = actionBarDrawerToggle.delegate
            // The warning is logged once per toggle. It fires only when the toggle's delegate
            // reports that the navigation icon is not visible.
            if (!warningShown && !delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);")
                actionBarDrawerToggle.navigationWarningShown = true
            }
            // Installs the toggle's indicator drawable with the chosen content description through
            // the delegate.
            delegate.setUpIndicator(actionBarDrawerToggle.indicator, descriptionRes)
        } else {
            activity.mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Needs the listener/wrapper layout. If reading the wrapper's class name or the error code
     * throws RemoteException, it logs and returns early, so the listener is never told of the
     * failure.
     */
    override fun onFailure(error: AdLoadError) {
        val canonicalName: String?
        val code: Int
        try {
            canonicalName = (secondary as b00).o.javaClass.canonicalName
            code = error.code
        } catch (e: RemoteException) {
            androidx.appcompat.widget.k_2.H0("", e)
            return
        }
        val message: String? = error.message
        val domain: String? = error.domain
        // The initial buffer size is the name length plus 87, plus the message and domain lengths.
        // A null counts as the four characters of "null". For example, a 20-character name, a
        // 10-character message and a 15-character domain give 20 + 87 + 10 + 15 = 132.
        // StringBuilder grows past this if needed.
        val capacity = canonicalName.toString().length + 87
        androidx.appcompat.widget.k_2.A0(StringBuilder((message.toString().length + capacity) + domain.toString().length).append(canonicalName).append("failed to loaded mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString())
        // The listener is called three times in order: with the parcelled error, with the code and
        // message, then with the code alone. A RemoteException from any call skips the calls after
        // it.
        try {
            (primary as pz).M3(error.toParcel())
            (primary as pz).v4(code, message)
            (primary as pz).A0(code)
        } catch (e: RemoteException) {
            androidx.appcompat.widget.k_2.H0("", e)
        }
    }

    /**
     * Expects an m90 in `primary` and a gf in `secondary`. It builds an h90 from the holder's
     * fields, the delegate's own `zza()` result and a `k_2` made from kind 3 and the holder.
     */
    override fun zza(): hf {
        val holder = primary as m90
        val delegate = secondary as gf
        return h90(holder.q, delegate.zza(), holder.E, holder.F, holder, com.google.android.gms.internal.ads.k_2(3, holder))
    }

    /**
     * Valid only when `secondary` holds a HomeActivity, as the (Context, HomeActivity) constructor
     * arranges. Any other layout makes this cast throw ClassCastException.
     */
    val activity: HomeActivity
        get() = secondary as HomeActivity

    /**
     * Calls `copy()` on the EvalScope in `primary`. It then stores the value under the String key
     * from `secondary` and returns that copy, writing nothing to `primary` itself.
     */
    override fun b(value: o_2?): EvalScope {
        val copy = (primary as EvalScope).copy()
        copy.put(secondary as String?, value)
        return copy
    }

    /**
     * Valid only when `primary` holds a Context, which is the same kind 10 layout the `activity`
     * getter needs.
     */
    val context: Context
        get() = primary as Context

    /**
     * Both slots must hold mutable lists of qz1. `combineLists` passes the two lists, primary
     * first, to a new oz1.
     */
    fun addToPrimaryList(qz: qz1) { (primary as MutableList<qz1>).add(qz) }
    fun addToSecondaryList(qz: qz1) { (secondary as MutableList<qz1>).add(qz) }
    fun combineLists(): oz1<*> = oz1(primary as List<*>, secondary as List<*>)
    /**
     * Expects a p5_2 in `primary` and a byte array in `secondary`. The result combines the array
     * wrapped in a `k5_2`, the array's length, and the `zza_3()` result of the p5_2 in `primary`.
     */
    override fun zza_3(): q5_2 {
        val source = primary as p5_2
        val bytes = secondary as ByteArray
        val inner = source.zza_3()
        val wrapped = k5_2(bytes)
        return oa0(wrapped, bytes.size, inner)
    }
}
