// Stand-in for the SpinKit loader view: a ProgressBar whose style drawable takes its color.
package com.github.ybq.android.spinkit

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    private var color = 0

    fun setColor(color: Int) {
        this.color = color
        (indeterminateDrawable as? ShapeDrawable)?.paint?.color = color
    }

    override fun setIndeterminateDrawable(d: Drawable?) {
        (d as? ShapeDrawable)?.paint?.color = color
        super.setIndeterminateDrawable(d)
    }
}
