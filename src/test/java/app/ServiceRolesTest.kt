/*
 * Checks ToolbarStyler and MultiPayload in their service roles: resending a messenger request,
 * clearing the deduplicator, binding a scope, cleaning the upload queue after a response, handing
 * on an intent, pack session updates, outcome bodies and 32-bit writes. Robolectric supplies the
 * context and the SQLite databases.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import app.bridge.MultiPayload
import app.ui.toolbar.MessengerRpc
import app.ui.toolbar.ToolbarStyler
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.onesignal.r0_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import n5.w5_2
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.RequestDeduplicator
import scope.EvalScope
import v6.a1_2
import v6.d1_2

@RunWith(RobolectricTestRunner::class)
class ServiceRolesTest {
    @Test
    fun messengerReplySendsTheRequestAgain() {
        val request = Bundle().apply { putString("sender", "42") }
        val styler = ToolbarStyler(0, MessengerRpc(), request)
        // A reply carrying google.messenger makes then send the request again and return that new
        // task; this rpc echoes the request back, so sender comes back as "42".
        val resent = styler.then(Tasks.forResult<Any?>(Bundle().apply { putString("google.messenger", "m") })) as Task<*>
        assertEquals("42", (resent.result as Bundle).getString("sender"))

        val plainReply = Tasks.forResult<Any?>(Bundle())
        // A reply without that key, or a failed task, comes back as the same object.
        assertSame(plainReply, styler.then(plainReply))
        val failed = Tasks.forException<Any?>(IllegalStateException())
        assertSame(failed, styler.then(failed))
    }

    @Test
    fun finishedRequestLeavesTheDeduplicator() {
        val deduplicator = RequestDeduplicator()
        val done = Pair.create("sender", "scope")
        val task = Tasks.forResult<Any?>(null)
        deduplicator.pendingRequests[done] = task
        deduplicator.pendingRequests[Pair.create("sender", "other")] = task
        // then removes its own key, matched by value because Pair compares contents, and returns
        // the task unchanged; any other pending key stays.
        assertSame(task, ToolbarStyler(1, deduplicator, Pair.create("sender", "scope")).then(task))
        assertEquals(setOf(Pair.create("sender", "other")), deduplicator.pendingRequests.keys)
    }

    @Test
    fun scopeBindingCopiesTheScope() {
        val scope = EvalScope().apply { put("kept", o_2()) }
        val value = o_2()
        // b returns a new scope with the old entries plus name mapped to value, and the original
        // scope never gains name.
        val bound = ToolbarStyler(4, scope, "name").b(value)
        assertSame(value, bound["name"])
        assertTrue("kept" in bound)
        assertFalse("name" in scope)
    }

    /**
     * The three rows go into a fresh queue table, so their rowids are 1, 2 and 3 with retry_count
     * 0; L, H and C get the values the checks below start from.
     */
    private fun uploader(vararg ids: Long) = w5_2(RuntimeEnvironment.getApplication()).apply {
        repeat(3) { q.A().execSQL("INSERT INTO queue (data) VALUES (x'00')") }
        L = ids.toMutableList()
        H = true
        C = 7L
    }

    private fun w5_2.rows(): Map<Long, Int> = q.A().rawQuery("SELECT rowid, retry_count FROM queue", null).use {
        buildMap { while (it.moveToNext()) put(it.getLong(0), it.getInt(1)) }
    }

    @Test
    fun finishedUploadDeletesItsRowsOrRetriesThem() {
        for (code in listOf(200, 204)) {
            val done = uploader(1, 2, 9).apply { M = mutableListOf(9L) }
            // With 200 or 204 the rows listed in L are deleted, leaving only row 3, and L, M, C
            // and H are reset to null, null, 0 and false.
            MultiPayload(done, "app").e("app", code, null, null, null)
            assertEquals(mapOf(3L to 0), done.rows())
            assertEquals(listOf(null, null, 0L, false), listOf(done.L, done.M, done.C, done.H))
        }
        for ((code, throttled) in listOf(500 to false, 503 to true, 429 to true)) {
            val failed = uploader(1, 2)
            MultiPayload(failed, "app").e("app", code, null, null, null)
            // Error codes keep every row and raise the retry_count of rows 1 and 2 by one. w.x.a
            // becomes positive for all three codes, w.v.a only for 503 and 429.
            assertEquals(mapOf(1L to 1, 2L to 1, 3L to 0), failed.rows())
            assertTrue(failed.w.x.a > 0)
            assertEquals(throttled, failed.w.v.a > 0)
        }
        val unknown = uploader(1, 9)
        // When L names a rowid that does not exist, even a 200 deletes no row, while C is set to
        // the current elapsed realtime and H is cleared.
        MultiPayload(unknown, "app").e("app", 200, null, null, null)
        assertEquals(mapOf(1L to 0, 2L to 0, 3L to 0), unknown.rows())
        assertEquals(SystemClock.elapsedRealtime(), unknown.C)
        assertFalse(unknown.H)
    }

    @Test
    fun finishedTaskHandsOnTheIntent() {
        val intent = Intent("done")
        var finished: Intent? = null
        // f hands the stored intent to the e_2 callback as the same object.
        MultiPayload(8, e9.e_2 { finished = it }, intent).f(object : s5.i_2 {})
        assertSame(intent, finished)
    }

    @Test
    fun packSessionUpdateFollowsTheSessionState() {
        val sessions = d1_2().apply { e[1] = a1_2(6); e[2] = a1_2(2) }
        fun update(sessionId: Int?, status: Int = 0) = MultiPayload(9, sessions, Bundle().apply {
            if (sessionId != null) putInt("session_id", sessionId)
            putString("pack_name", "maps")
            putInt("status:maps", status)
        }).zza_2()
        // No session id, and the unknown id 5, both give true. Session 1 with status 0 and session
        // 2 with status 2 give false, and session 2 with status 3 gives true.
        assertEquals(listOf<Any>(true, true, false, false, true), listOf(update(null), update(5), update(1), update(2, 2), update(2, 3)))
    }

    @Test
    fun outcomeBodiesAsJson() {
        assertEquals("OSOutcomeSourceBody{notificationIds=[], inAppMessagesIds=[]}", MultiPayload().toString())
        val change = MultiPayload(14, r0_2(mapOf("enabled" to false)), r0_2(mapOf("enabled" to true)))
        assertEquals("""{"from":{"enabled":false},"to":{"enabled":true}}""", change.toString())
        val body = MultiPayload(15, JSONArray(listOf("n1")), JSONArray(listOf("m1"))).toJson()
        assertEquals("""{"notification_ids":["n1"],"in_app_message_ids":["m1"]}""", body.toString())
    }

    @Test
    fun int32WriteKeepsTheLow32Bits() {
        val buffer = MultiPayload(2)
        // writeInt32 keeps only the low 32 bits, big-endian, so 258 becomes 0, 0, 1, 2, and 2^32 +
        // 258 gives the same four bytes.
        MultiPayload.writeInt32(buffer.second as DataOutputStream, 258L)
        MultiPayload.writeInt32(buffer.second as DataOutputStream, (1L shl 32) + 258L)
        assertArrayEquals(byteArrayOf(0, 0, 1, 2, 0, 0, 1, 2), (buffer.first as ByteArrayOutputStream).toByteArray())
    }
}
