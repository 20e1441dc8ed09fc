// Stand-in for the messaging SDK's request deduplicator: the requests still in flight.
package requests

import android.util.Pair
import tasks.PendingTask

class RequestDeduplicator {
    val pendingRequests = HashMap<Pair<*, *>?, PendingTask>()
}
