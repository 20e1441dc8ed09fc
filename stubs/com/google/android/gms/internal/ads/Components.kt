// Stand-in for the ad SDK's component providers and the plain values that they carry.
package com.google.android.gms.internal.ads

fun interface gf { fun zza(): hf }
interface hf
fun interface p5_2 { fun zza_3(): q5_2 }
interface q5_2

class m90(val q: Any?, val E: Any?, val F: Any?)
class ra0(val q: Any?, val F: Any?, val G: Any?)
class k_2(val a: Int, val b: Any)
class k5_2(val a: ByteArray)
class h90(val a: Any?, val b: hf, val c: Any?, val d: Any?, val e: m90, val f: k_2) : hf
class oa0(val a: k5_2, val b: Int, val c: q5_2) : q5_2
class na0(val a: Any?, val b: q5_2, val c: Any?, val d: Any?, val e: ra0, val f: j1.u_2) : q5_2

/** A pair of lists, read as one. */
class oz1<T>(val a: List<T>, val b: List<T>)
class qz1

class ie1
class be0(val a: Int, val b: Any)
class wq private constructor(val a: Int) {
    companion object { @JvmStatic fun f(a: Int) = wq(a) }
}
class ug1 {
    companion object { @JvmField val p = ug1() }
}
class sg1
class ng
