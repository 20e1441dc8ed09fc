// Stand-in for the messaging SDK's RPC: the messaging service is not here, so each request is
// answered at once with a copy of itself.
package app.ui.toolbar

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class MessengerRpc {
    fun sendRequest(request: Bundle?): Task<Any?> = Tasks.forResult<Any?>(Bundle().apply { request?.let { putAll(it) } })
}
