/*
 * Inflates activity_home once and finds each view by id in the constructor, so every property is
 * ready as soon as the object exists and HomeActivity can hand root to setContentView. A missing
 * id, or a view whose class differs from the declared type, makes construction throw rather than a
 * later access.
 */
package infix.imrankst1221.codecanyon.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.navigation.NavigationView
import com.sorattitli.sorattitli.R

/** The views of activity_home, looked up once. */
class ActivityHomeBinding(inflater: LayoutInflater) {
    /**
     * No parent is given, so the layout's root is not attached here; setContentView attaches it
     * afterwards.
     */
    val root: View = inflater.inflate(R.layout.activity_home, null)
    val drawerLayout: DrawerLayout = root.findViewById(R.id.drawerLayout)
    val layoutToolbar: View = root.findViewById(R.id.layoutToolbar)
    val navView: NavigationView = root.findViewById(R.id.navView)
    /**
     * The three gradient buttons end up sharing one background drawable, so a change to it shows
     * on all three.
     */
    val gradientButtonPrimary: View = root.findViewById(R.id.gradientButtonPrimary)
    val gradientButton: View = root.findViewById(R.id.gradientButton)
    val gradientButtonSecondary: View = root.findViewById(R.id.gradientButtonSecondary)
    val loaderLibrary: SpinKitView = root.findViewById(R.id.loaderLibrary)
    val tintedImage: ImageView = root.findViewById(R.id.tintedImage)
    val tintedButton: ImageView = root.findViewById(R.id.tintedButton)
    val primaryColorText: TextView = root.findViewById(R.id.primaryColorText)
    val secondaryColorText: TextView = root.findViewById(R.id.secondaryColorText)
    val txtToolbarTitle: TextView = root.findViewById(R.id.txtToolbarTitle)
    val txtToolbarImage: ImageView = root.findViewById(R.id.txtToolbarImage)
    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeRefresh)
    /**
     * The three loader views start hidden. A stored loader style shows this background and
     * loaderLibrary and keeps loaderDefault hidden.
     */
    val loaderBackground: View = root.findViewById(R.id.loaderBackground)
    val loaderDefault: View = root.findViewById(R.id.loaderDefault)
    val imgLeftMenu: AppCompatImageView = root.findViewById(R.id.imgLeftMenu)
    val imgRightMenu: AppCompatImageView = root.findViewById(R.id.imgRightMenu)
    val imgLeftMenu1: AppCompatImageView = root.findViewById(R.id.imgLeftMenu1)
    val imgRightMenu1: AppCompatImageView = root.findViewById(R.id.imgRightMenu1)
}
