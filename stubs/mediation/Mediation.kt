// Stand-in for the ad SDK's mediation callback types.
package mediation

import ads.AdLoadError

interface MediationAd

interface AdLoadCallback {
    fun onSuccess(ad: Any?): Any
    fun onFailure(error: AdLoadError)
}
