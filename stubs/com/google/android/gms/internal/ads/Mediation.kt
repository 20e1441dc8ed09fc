// Stand-in for the ad SDK's mediation adapter wrapper and the listener that the ad service hands in.
package com.google.android.gms.internal.ads

import android.os.Parcel
import mediation.MediationAd

/** The adapter object, and the mediation ad it loaded. */
class b00(val o: Any) {
    var t: MediationAd? = null
}

/** The ad service's listener: the service hands one in. */
open class pz {
    open fun F() {}
    open fun M3(error: Parcel) {}
    open fun v4(code: Int, message: String?) {}
    open fun A0(code: Int) {}
}

/** Handed back for a loaded ad: the listener it was reported to. */
class zz(val a: pz)
