// Stand-in for the analytics SDK's upload callback, its logger and its component check.
package n5

import android.util.Log

interface j2_2 {
    fun e(name: String?, code: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

/** The analytics logger: t logs errors, B verbose lines. */
class h2_2 {
    @JvmField val t = Level(Log.ERROR)
    @JvmField val B = Level(Log.VERBOSE)

    class Level(private val priority: Int) {
        fun b(value: Any?, message: String) { Log.println(priority, "Analytics", "$message: $value") }
        fun c(first: Any?, second: Any?, message: String) { Log.println(priority, "Analytics", "$message: $first, $second") }
    }
}

object l3_2 {
    @JvmStatic fun j(component: h2_2?) { checkNotNull(component) { "Component not created" } }
}
