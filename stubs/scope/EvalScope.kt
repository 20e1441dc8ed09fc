// Stand-in for the measurement SDK's evaluation scope: values by name.
package scope

import com.google.android.gms.internal.measurement.o_2

class EvalScope : HashMap<String?, o_2?>() {
    fun copy(): EvalScope = EvalScope().also { it.putAll(this) }
}
