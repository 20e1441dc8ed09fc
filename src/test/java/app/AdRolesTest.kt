/*
 * Checks ToolbarStyler and MultiPayload in their ad roles, where the constructor arguments decide
 * what an instance does. The roles covered are passing a mediation result or error to a listener,
 * building values from providers, pairing two lists, buffering an offline ping, handing flagged
 * events to a listener and adding readers from a table section. Results are checked by identity
 * wherever an object must pass through uncopied.
 */
package app

import android.os.Parcel
import android.util.SparseBooleanArray
import ads.AdLoadError
import app.bridge.MultiPayload
import app.bridge.j1_2
import app.ui.toolbar.ToolbarStyler
import com.google.android.gms.internal.ads.b00
import com.google.android.gms.internal.ads.bz0
import com.google.android.gms.internal.ads.cz0
import com.google.android.gms.internal.ads.EventsListener
import com.google.android.gms.internal.ads.gf
import com.google.android.gms.internal.ads.h90
import com.google.android.gms.internal.ads.hf
import com.google.android.gms.internal.ads.m52
import com.google.android.gms.internal.ads.m90
import com.google.android.gms.internal.ads.n52
import com.google.android.gms.internal.ads.na0
import com.google.android.gms.internal.ads.oa0
import com.google.android.gms.internal.ads.oc2
import com.google.android.gms.internal.ads.p5_2
import com.google.android.gms.internal.ads.pz
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.ads.qz1
import com.google.android.gms.internal.ads.ra0
import com.google.android.gms.internal.ads.sc2
import com.google.android.gms.internal.ads.v7_2
import com.google.android.gms.internal.ads.y6_2
import com.google.android.gms.internal.ads.zz
import mediation.MediationAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdRolesTest {
    /**
     * Records each callback with its arguments in call order, so one assertion checks both the
     * calls and their sequence; M3 reads the code from the parcel's first int.
     */
    private class Listener : pz() {
        val calls = mutableListOf<String>()
        override fun F() { calls += "F" }
        override fun M3(error: Parcel) { calls += "M3 ${error.readInt()}" }
        override fun v4(code: Int, message: String?) { calls += "v4 $code $message" }
        override fun A0(code: Int) { calls += "A0 $code" }
    }

    @Test
    fun mediationResultReachesTheListener() {
        val listener = Listener()
        val wrapper = b00(StringBuilder())
        val ad = object : MediationAd {}
        // onSuccess must keep the ad in the wrapper's t and return a result whose a is the very
        // listener passed in.
        val result = ToolbarStyler(wrapper, listener).onSuccess(ad)
        assertSame(ad, wrapper.t)
        assertSame(listener, (result as zz).a)

        ToolbarStyler(wrapper, listener).onFailure(AdLoadError(3, "no fill", "example.ads"))
        // A failure reaches the listener as these four calls in this order, each with code 3. It
        // is also logged under the Ads tag, with the wrapped object's class name written before
        // the message.
        assertEquals(listOf("F", "M3 3", "v4 3 no fill", "A0 3"), listener.calls)
        assertEquals("java.lang.StringBuilderfailed to loaded mediation ad: ErrorCode = 3. ErrorMessage = no fill. ErrorDomain = example.ads",
            ShadowLog.getLogsForTag("Ads").last().msg)
    }

    @Test
    fun componentProvidersBuildFromAFreshDelegateValue() {
        val holder = m90("q", "E", "F")
        val styler = ToolbarStyler(2, holder, gf { object : hf {} })
        // Two zza calls give two h90 values whose b differs, so the gf provider is asked once per
        // call, while the m90 holder is shared.
        val (first, second) = List(2) { styler.zza() as h90 }
        assertNotSame(first.b, second.b)
        assertSame(holder, first.e)

        val delegate = p5_2 { object : q5_2 {} }
        val bytes = ByteArray(7)
        val (packed, packedAgain) = List(2) { ToolbarStyler(2, delegate, bytes).zza_3() as oa0 }
        // b is the byte array's length, 7, and a.a is the array itself, not a copy; c is fresh on
        // each call.
        assertEquals(7, packed.b)
        assertSame(bytes, packed.a.a)
        assertNotSame(packed.c, packedAgain.c)

        val component = ra0("q", "F", "G")
        // MultiPayload given 4 builds na0 the same way: the ra0 is shared, and the delegate's
        // value is new for each call.
        val (built, builtAgain) = List(2) { MultiPayload(4, component, delegate).zza_3() as na0 }
        assertSame(component, built.e)
        assertNotSame(built.b, builtAgain.b)
    }

    @Test
    fun listPairAddsToEachAndCombinesBoth() {
        val primary = mutableListOf<qz1>()
        val secondary = mutableListOf<qz1>()
        val styler = ToolbarStyler(3, primary, secondary)
        styler.addToPrimaryList(qz1())
        styler.addToSecondaryList(qz1())
        styler.addToSecondaryList(qz1())
        assertEquals(listOf(1, 2), listOf(primary.size, secondary.size))
        // Adds go straight into the lists given to the constructor, giving sizes 1 and 2, and
        // combineLists wraps those same two list objects.
        val combined = styler.combineLists()
        assertSame(primary, combined.a)
        assertSame(secondary, combined.b)
    }

    @Test
    fun offlinePingIsBufferedAndTheSenderScheduled() {
        val context = RuntimeEnvironment.getApplication()
        val buffer = bz0(context)
        // a_7 writes the ping into offline_buffered_pings of the given database, then schedules
        // the sender for the application context.
        MultiPayload(5, buffer, cz0(1234L, "query-1", "https://ads.example/ping", 2)).a_7(buffer.writableDatabase)
        buffer.readableDatabase.rawQuery("SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The stored event_state is 1, even though the ping was built with 2.
            assertEquals(listOf<Any>(1234L, "query-1", "https://ads.example/ping", 1), listOf(it.getLong(0), it.getString(1), it.getString(2), it.getInt(3)))
        }
        assertTrue(context in j1_2.b(context)!!.scheduled)
    }

    @Test
    fun eventFlagsNeedAnEntryForEachKey() {
        val collector = m52().apply { for (key in 1..3) r.put(key, n52()) }
        fun flags(vararg keys: Int) = y6_2(SparseBooleanArray().apply { keys.forEach { put(it, true) } })
        val player = Any()
        val told = mutableListOf<Pair<Any?, List<Pair<Int, n52>>>>()
        val listener = EventsListener { from, events -> told += from to List(events.size()) { events.keyAt(it) to events.valueAt(it) } }
        // b tells the listener once, passing the player and a pair of key and collector entry for
        // each flagged key, in key order.
        MultiPayload(6, collector, player).b(listener, flags(1, 3))
        assertEquals(listOf(player to listOf(1 to collector.r[1], 3 to collector.r[3])), told)
        // Key 4 has no entry in collector.r, and b throws NullPointerException instead of skipping
        // it.
        val missing = runCatching { MultiPayload(6, collector, player).b(listener, flags(1, 4)) }.exceptionOrNull()
        assertTrue(missing is NullPointerException)
    }

    @Test
    fun programTableAddsOneReaderPerProgramPid() {
        fun section(tableId: Int, syntax: Int) = v7_2(byteArrayOf(tableId.toByte(), syntax.toByte(), 0, 0, 0, 0, 0, 0,
            0, 0, 0xE0.toByte(), 16, 0, 1, 0xE1.toByte(), 0, 0, 2, 0xE1.toByte(), 1, 0, 0))
        val readers = sc2()
        val kept = Any()
        readers.e.put(0, Any())
        readers.e.put(0x101, kept)
        // A section with table id 0 and 0x80 as its second byte drops reader 0, adds an oc2 reader
        // at 0x100 and keeps the existing reader at 0x101. No reader appears at 16.
        MultiPayload(readers).d(section(0, 0x80))
        assertNull(readers.e.get(0))
        assertNull(readers.e.get(16))
        assertEquals(0x100, (readers.e.get(0x100) as oc2).a.b)
        assertSame(kept, readers.e.get(0x101))

        val untouched = sc2()
        // A different table id, or 0 as the second byte, adds no reader.
        MultiPayload(untouched).d(section(2, 0x80))
        MultiPayload(untouched).d(section(0, 0))
        assertEquals(0, untouched.e.size())
    }
}
