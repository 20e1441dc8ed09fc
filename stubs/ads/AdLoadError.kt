// Stand-in for the ad SDK's load error: a code, a message and a domain, parcelled for the listener.
package ads

import android.os.Parcel

class AdLoadError(val code: Int, val message: String?, val domain: String?) {
    fun toParcel(): Parcel = Parcel.obtain().apply {
        writeInt(code)
        writeString(message)
        writeString(domain)
        setDataPosition(0)
    }
}
