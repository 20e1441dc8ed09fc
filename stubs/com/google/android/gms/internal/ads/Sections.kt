// Stand-in for the media extractor's transport stream parts: a byte reader, a bit reader, the
// readers by PID, and the section reader types.
package com.google.android.gms.internal.ads

import android.util.SparseArray

interface nc2 {
    fun c(adjuster: h8_2, output: i82, generator: vc2?)
    fun d(data: v7_2)
}
class h8_2
class i82
class vc2

/** Reads a from position b up to limit c. */
class v7_2(val a: ByteArray) {
    var b = 0
    var c = a.size

    fun q(): Int = a[b++].toInt() and 0xFF
    fun o(n: Int) { b += n }
    fun p(out: ByteArray, offset: Int, length: Int) {
        System.arraycopy(a, b, out, offset, length)
        b += length
    }
}

/** Reads the bits of a, most significant first, from a bit position. */
class u7(val size: Int, val a: ByteArray) {
    private var position = 0

    fun a(bitPosition: Int) { position = bitPosition }
    fun c(n: Int) { position += n }
    fun e(n: Int): Int {
        var value = 0
        repeat(n) {
            value = (value shl 1) or ((a[position shr 3].toInt() shr (7 - (position and 7))) and 1)
            position++
        }
        return value
    }
}

/** The extractor's payload readers, keyed by PID. */
class sc2 { val e = SparseArray<Any>() }
class rc2(val a: sc2, val b: Int)
class oc2(val a: rc2)
