// Stand-in for the media player's event flags and the listeners' entries they pick.
package com.google.android.gms.internal.ads

import android.util.SparseArray
import android.util.SparseBooleanArray

fun interface c7_2 { fun b(obj: Any?, flags: y6_2) }

class n52

/** A listener told, after an update, of the entry of each flagged key; `player` is whose update it was. */
fun interface EventsListener { fun onEvents(player: Any?, events: SparseArray<n52>) }
class m52 { val r = SparseArray<n52>() }

/** The set flags: a(index) is the key at that index. */
class y6_2(val a: SparseBooleanArray) {
    fun a(index: Int): Int = a.keyAt(index)
}
