// Stand-in for the measurement SDK's evaluated value and the binder of one name in a scope.
package com.google.android.gms.internal.measurement

import scope.EvalScope

open class o_2

fun interface a0_2 { fun b(value: o_2?): EvalScope }
