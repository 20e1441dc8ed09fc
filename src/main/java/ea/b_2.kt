package ea

/** The downloaded app config; MultiPayload.savePreferences writes each field under its key. */
class b_2 {
    @JvmField var a: String? = null; @JvmField var b: String? = null; @JvmField var c: String? = null
    @JvmField var d: String? = null; @JvmField var i: String? = null; @JvmField var j: String? = null
    @JvmField var k: String? = null; @JvmField var l: String? = null; @JvmField var q: String? = null
    @JvmField var r: String? = null; @JvmField var s: String? = null; @JvmField var x: String? = null
    @JvmField var A: String? = null; @JvmField var B: String? = null; @JvmField var C: String? = null
    @JvmField var F: String? = null; @JvmField var G: String? = null; @JvmField var J: String? = null
    @JvmField var L: String? = null; @JvmField var M: String? = null; @JvmField var N: String? = null
    @JvmField var P: String? = null; @JvmField var U: String? = null; @JvmField var V: String? = null
    @JvmField var W: String? = null; @JvmField var X: String? = null; @JvmField var Y: String? = null
    @JvmField var Z: String? = null; @JvmField var a0: String? = null; @JvmField var b0: String? = null
    @JvmField var c0: String? = null; @JvmField var d0: String? = null

    @JvmField var e = 0; @JvmField var f = 0; @JvmField var g = 0; @JvmField var h = 0; @JvmField var m = 0
    @JvmField var n = 0; @JvmField var o = 0; @JvmField var p = 0; @JvmField var y = 0; @JvmField var z = 0

    @JvmField var t = false; @JvmField var u = false; @JvmField var v = false; @JvmField var w = false; @JvmField var E = false
    @JvmField var H = false; @JvmField var I = false; @JvmField var K = false; @JvmField var O = false; @JvmField var Q = false
    @JvmField var R = false; @JvmField var S = false; @JvmField var T = false
}
