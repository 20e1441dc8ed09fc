// Stand-in for the notification SDK's state values, shown as JSON.
package com.onesignal

import org.json.JSONObject

class r0_2(private val values: Map<String, Any?>) {
    fun a(): JSONObject = JSONObject(values)
}
