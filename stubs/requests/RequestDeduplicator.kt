// Stand-in for the messaging SDK's request deduplicator: the requests still in flight.
package requests

import android.util.Pair
import com.google.android.gms.tasks.Task

class RequestDeduplicator {
    val pendingRequests = HashMap<Pair<*, *>?, Task<Any?>>()
}
