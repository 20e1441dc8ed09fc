package common

import com.google.android.gms.tasks.Continuation
import com.sorattitli.sorattitli.R

/**
 * Values the screens share: the theme's two colors, and the continuation that hands on the reply
 * of a finished request.
 */
object SharedValues {
    fun primaryColorRes(): Int = R.color.colorPrimary
    fun secondaryColorRes(): Int = R.color.colorSecondary

    /**
     * Reading result rethrows a failed task's exception, so the chained task fails too.
     */
    val resultContinuation: Continuation<Any?, Any?> = Continuation { task -> task.result }
}
