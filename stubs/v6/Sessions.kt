// Stand-in for the asset pack SDK's sessions: each session's state by session id.
package v6

import android.os.Bundle

fun interface c1_2 { fun zza_2(): Any }

class a1_2(state: Int) {
    val c = State(state)

    class State(val d: Int)
}

class d1_2 {
    val e = HashMap<Int, a1_2>()

    companion object {
        /** The pack that a status bundle speaks of. */
        @JvmStatic fun d(bundle: Bundle): String? = bundle.getString("pack_name")
    }
}
