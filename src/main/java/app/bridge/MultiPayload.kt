/*
 * Bundles several unrelated roles into one object: `kind` names the role, and `first` and `second`
 * hold the two objects that role works on. Each constructor fills the fields with the types that
 * the matching interface method later casts them to, and the methods never check `kind`, so
 * calling a method on an instance built for another role ends in a cast failure. The roles cover
 * storing a ping row in SQLite, picking entries by flag keys, collecting 13-bit keys into a map,
 * settling an upload response against queued rows, building objects, checking a session status in
 * a Bundle, copying a config into PreferenceUtils, and encoding kinds 14 and 15 as JSON.
 */
package app.bridge

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.SparseArray
import android.util.SparseBooleanArray

import androidx.appcompat.widget.k_2

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.bz0
import com.google.android.gms.internal.ads.c7_2
import com.google.android.gms.internal.ads.cz0
import com.google.android.gms.internal.ads.EventsListener
import com.google.android.gms.internal.ads.h8_2
import com.google.android.gms.internal.ads.i82
import com.google.android.gms.internal.ads.ic1
import com.google.android.gms.internal.ads.m52
import com.google.android.gms.internal.ads.n52
import com.google.android.gms.internal.ads.na0
import com.google.android.gms.internal.ads.nc2
import com.google.android.gms.internal.ads.ng
import com.google.android.gms.internal.ads.oc2
import com.google.android.gms.internal.ads.p5_2
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.ads.ra0
import com.google.android.gms.internal.ads.rc2
import com.google.android.gms.internal.ads.sc2
import com.google.android.gms.internal.ads.u7
import com.google.android.gms.internal.ads.v7_2
import com.google.android.gms.internal.ads.vc2
import com.google.android.gms.internal.ads.y6_2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import n5.h2_2
import n5.j2_2
import n5.l3_2
import n5.w5_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import utility.PreferenceUtils

class MultiPayload: h4.e_2, p5_2, ic1, c7_2, nc2, j2_2, v6.c1_2,s5.d_2 {

    /**
     * Role selector. Constructors here set 2, 3, 7, 10, 11, 15 or 16, and toJson and toString
     * branch only on 14 and 15; any other value arrives through the three-argument constructor or
     * the Int constructor.
     */
    var kind = 0
    /**
     * Meaning depends on `kind`: for example a bz0 for a_7, an m52 for b, a u7 for d, a name
     * String for kind 11, or a JSONArray of notification ids for kind 15.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Kind 16 keeps only the Context in `second`; `first` stays null.
     */
    constructor(context: Context) {
        this.kind = 16
        this.second = context
    }

    /**
     * Kind 10 pairs the sc2 with a u7 built over a fresh four-byte array; d() hands that object's
     * `a` to data.p with offset 0 and length 4 on every pass, so the same four bytes are reused
     * for each entry.
     */
    constructor(sc: sc2) {
        this.kind = 10
        this.second = sc
        this.first = u7(4, ByteArray(4))
    }

    /**
     * Gives the same state as constructor(15): two empty arrays that toJson and toString of kind
     * 15 expect.
     */
    constructor() {
        this.kind = 15
        this.first = JSONArray()
        this.second = JSONArray()
    }

     /**
      * No checks: the caller must pair `kind` with objects of the types the chosen method casts
      * to.
      */
     constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fills the fields by kind. Kind 2 gets a byte stream with a DataOutputStream over it, kind 15
     * gets two empty arrays, kind 7 leaves both null, and every other kind, including 0 and 14,
     * gets a map and a zero counter.
     */
    constructor(kind: Int) {
        this.kind = kind

        if(kind == 2){
            // Bytes written through `second` land in `first`; 512 is only the initial capacity and
            // the stream grows past it.
            val byteArrayOutputStream = ByteArrayOutputStream(512)
            this.first = byteArrayOutputStream
            this.second = DataOutputStream(byteArrayOutputStream)
        }
        else if(kind == 15) {
            this.first = JSONArray()
            this.second = JSONArray()
        }
        else if(kind != 7) {
            this.first = ConcurrentHashMap<Any, Any>()
            this.second = AtomicInteger(0)
        }
    }

    /**
     * Kind 3 simply stores the two objects; no method shown here reads them by this kind.
     */
    constructor(primary: z0, secondary: ng) {
        this.kind = 3
        this.first = primary
        this.second = secondary
    }

    /**
     * Kind 11 keeps the uploader in `second`, which e() casts, and the name in `first`.
     */
    constructor(uploader: w5_2, name: String){
        this.kind = 11
        this.second = uploader
        this.first = name
    }

    /**
     * Writes one buffered ping row, then asks for the sender to be scheduled. The row is stored
     * first, so a scheduling failure or a missing scheduler leaves the row in place. Always
     * returns null.
     */
    override fun a_7(obj: Any?): Any? {
        val pingBuffer = this.first as bz0
        val ping = this.second as cz0
        val database = obj as SQLiteDatabase
        val contentValues = ContentValues()
        contentValues.put("timestamp", ping.a)
        contentValues.put("gws_query_id", ping.b)
        contentValues.put("url", ping.c)
        // Stores one less than the ping's `d`, for example d = 2 is saved as 1.
        contentValues.put("event_state", ping.d - 1)
        // SQLiteDatabase.insert reports a failure by returning -1 instead of throwing; the
        // returned row id is not used here, and scheduling goes ahead either way.
        database.insert("offline_buffered_pings", null, contentValues)
        val context = pingBuffer.o
        val scheduler = j1_2.b(context)
        // With a null scheduler the row is kept but nothing is scheduled by this call.
        if (scheduler != null) {
            try {
                scheduler.zzf(a5.b_2(context))
            } catch (e: RemoteException) {
                // The RemoteException is logged and swallowed, so the caller still sees a normal
                // return.
                k_2.o0("Failed to schedule offline ping sender.", e)
            }
        }
        return null
    }

    /**
     * Builds a map of the selected entries, one per key in the flag set and in the flags' order,
     * and passes it with `second` to the listener.
     */
    override fun b(listener: Any?, flags: y6_2) {
        val collector = this.first as m52
        val entries = collector.r
        val flagSet: SparseBooleanArray = flags.a
        // The size is only a capacity hint; the array still grows if needed.
        val selected = SparseArray<n52>(flagSet.size())
        for (i in 0 until flagSet.size()) {
            // The loop bound comes from the SparseBooleanArray size, while each key is taken from
            // flags.a(i), so both must describe the same number of keys.
            val key = flags.a(i)
            // A key with no entry in collector.r makes `!!` throw a NullPointerException, and the
            // listener is then not called.
            val entry = entries.get(key)!!
            // SparseArray.append is fastest when keys rise; with a smaller key it falls back to an
            // ordinary put, so the result stays ordered by key.
            selected.append(key, entry)
        }
        (listener as EventsListener).onEvents(this.second, selected)
    }

    /**
     * Gathers 13-bit keys into the sc2's map `e`, adding a new oc2 for each unseen key, and then
     * removes key 0.
     */
    override fun d(data: v7_2) {
        // The method goes on only if this first call to q() returns 0.
        if (data.q() != 0) {
            return
        }
        // This is a separate, second call to q(); it must have bit 128 set, or the method returns
        // without touching the map.
        if ((data.q() and 128) == 0) {
            return
        }
        data.o(6)
        // Number of four-byte entries, with any remainder dropped: c = 30 and b = 10 give 20 / 4 =
        // 5 passes, and c = 32 gives 22 / 4 = 5 as well.
        val count = (data.c - data.b) / 4
        var index = 0
        while (index < count) {
            val bits = this.first as u7
            data.p(bits.a, 0, 4)
            bits.a(0)
            // The value from e(16) picks the branch. Zero means c(13) is called and nothing is
            // stored; any other value means e(13) supplies a map key.
            val number = bits.e(16)
            bits.c(3)
            if (number == 0) {
                bits.c(13)
            } else {
                val key = bits.e(13)
                // Only unseen keys get a new entry, so for a repeated key the first oc2 is kept.
                if ((this.second as sc2).e.get(key) == null) {
                    (this.second as sc2).e.put(key, oc2(rc2((this.second as sc2), key)))
                }
            }
            index++
        }
        (this.second as sc2).e.remove(0)
    }

    /**
     * Settles one upload response against the batch of queued row ids in uploader.L. On success
     * every row is deleted and the counters are reset; on failure the ids go back through q.Q. The
     * finally block always clears H and calls z(), even when an exception escapes.
     */
    override fun e(str: String?, responseCode: Int, error: Throwable?, body: ByteArray?, map: Map<*, *>?) {
        val uploader = this.second as w5_2
        uploader.c().f()
        uploader.f()
        try {
            var body = body
            // A missing body is replaced by an empty array, so the success log reports size 0.
            if (body == null) {
                body = ByteArray(0)
            }
            val list = uploader.L
            // A null batch throws here. L is then cleared, so a second response for the same batch
            // also throws.
            Preconditions.checkNotNull(list)
            uploader.L = null
            // Only 200 and 204 count: 201, 304 or 500 all take the failure path, and so does a 200
            // that arrives with an error.
            val successful = responseCode == 200 || responseCode == 204

            if (error == null && successful) {
                try {
                    uploader.w.w.b(System.currentTimeMillis())
                    uploader.w.x.b(0L)
                    uploader.D()
                    uploader.e().B.c(responseCode, body.size, "Successful upload. Got network response. code, size")
                    w5_2.I(uploader.q)
                    // q.O() comes before the deletes, q.k() is reached only after every row is
                    // handled, and q.P() runs in the finally block whether or not the loop threw.
                    uploader.q.O()
                    try {
                        val iterator = list.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            // The cast requires every element of the batch to be a Long.
                            val rowId = iterator.next() as Long
                            try {
                                val store = uploader.q
                                w5_2.I(store)
                                store.f()
                                store.g()
                                try {
                                    val deletedRows = store.A().delete("queue", "rowid=?", arrayOf(rowId.toString()))
                                    // Zero rows and more than one row both count as a failure.
                                    if (deletedRows != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (e: SQLiteException) {
                                    val log: h2_2 = store.o.w
                                    l3_2.j(log)
                                    log.t.b(e, "Failed to delete a bundle in a queue table")
                                    // The error is logged once here and then rethrown to the
                                    // tolerance check below.
                                    throw e
                                }
                            } catch (e: SQLiteException) {
                                val toleratedIds = uploader.M
                                // A failed delete is ignored only when its id is in uploader.M;
                                // any other id rethrows, leaves the loop and ends up in the catch
                                // at the bottom of the success path.
                                if (toleratedIds == null || !toleratedIds.contains(rowId)) {
                                    throw e
                                }
                            }
                        }
                        w5_2.I(uploader.q)
                        uploader.q.k()
                    } finally {
                        w5_2.I(uploader.q)
                        uploader.q.P()
                    }
                    // M is cleared only after all deletes finish; if an error escapes the loop, it
                    // keeps its ids.
                    uploader.M = null
                    w5_2.I(uploader.p)
                    // s() runs only when both p.k() and G() return true; otherwise N is set to -1
                    // and D() is called.
                    if (uploader.p.k() && uploader.G()) {
                        uploader.s()
                    } else {
                        uploader.N = -1L
                        uploader.D()
                    }
                    // Zero marks a completed success. The catch below stores the current
                    // elapsedRealtime instead, which is then logged as the disable time.
                    uploader.C = 0L
                } catch (e: SQLiteException) {
                    uploader.e().t.b(e, "Database error while trying to delete uploaded bundles")
                    uploader.d()
                    uploader.C = SystemClock.elapsedRealtime()
                    uploader.e().B.b(uploader.C, "Disable upload, time")
                }
            } else {
                // On failure no row is deleted; the ids are handed to q.Q and D() is called.
                uploader.e().B.c(responseCode, error, "Network upload failed. Will retry later. code, error")
                uploader.w.x.b(System.currentTimeMillis())
                // 503 and 429 also stamp `v`, in addition to the `x` stamp every failure gets.
                if (responseCode == 503 || responseCode == 429) {
                    uploader.w.v.b(System.currentTimeMillis())
                }
                w5_2.I(uploader.q)
                uploader.q.Q(list)
                uploader.D()
            }
        } finally {
            // Runs on every path, including a failed checkNotNull, so H never stays true after
            // this method.
            uploader.H = false
            uploader.z()
        }
    }

    /**
     * Empty body: the call has no effect.
     */
    override fun c(adjuster: h8_2, output: i82, generator: vc2?) {
    }

    /**
     * Ignores the task and passes the stored Intent to `a` on `first`.
     */
    override fun f(task: s5.i_2) {
        (this.first as e9.e_2).a(this.second as Intent)
    }

    /**
     * Builds a new na0 on every call from the ra0's fields, the delegate's own zza_3 result and
     * j1.u_2(2, component); nothing is cached.
     */
    override fun zza_3(): q5_2 {
        val component = this.first as ra0
        val delegate = this.second as p5_2

        return na0(
                component.q,
                delegate.zza_3(),
                component.F,
                component.G,
                component,
                j1.u_2(2, component)
        )
    }

    /**
     * Returns a Boolean. It is true when the bundle has no known session. It is false for a
     * session whose c.d is 6. For any other session it is the negation of r0 on c.d and the
     * bundle's status.
     */
    override fun zza_2(): Any {
        val sessionStore = this.first as v6.d1_2
        val bundle: Bundle = this.second as Bundle
        // Bundle.getInt returns 0 for a missing key, so a missing session_id and an id of 0 both
        // reach the final `true`.
        val sessionId = bundle.getInt("session_id")
        when {
            sessionId != 0 && sessionStore.e.containsKey(sessionId) -> {
                val session = sessionStore.e[sessionId] as v6.a1_2
                return when (session.c.d) {
                    6 -> {
                        false
                    }
                    else -> {
                        // The status key is built from "status" and d(bundle); if that key is
                        // missing, getInt supplies 0.
                        val status = bundle.getInt(k_2.Y("status", v6.d1_2.d(bundle)))
                        return !a0.a_2.r0(session.c.d, status)
                    }
                }
            }
        }
        return true
    }

    /**
     * Copies each setting of the AppConfig in `first` into PreferenceUtils under a fixed key.
     * Strings are written only when non-null, so an earlier stored value survives a null. Ints and
     * booleans are written whenever the config exists, and OFFLINE_MODE is set to false even when
     * it does not.
     */
    fun savePreferences() {

        // A null `first` gives a null config and skips every config write; an object of another
        // type throws ClassCastException here.
        val config = this.first as ea.AppConfig?
        val instance = PreferenceUtils.defaultInstance

        // defaultInstance is read once, before any write, so every later fallback uses that same
        // value.
        if (config?.packageName != null) {
            // `instance` is filled from `defaultInstance` only while it is still null, so an
            // existing `instance` is kept.
            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }
            PreferenceUtils.setString("PACKAGE_NAME", config.packageName)

        }

        if (config?.configureFor != null) {
            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }
            PreferenceUtils.setString("CONFIGURE_FOR", config.configureFor)

        }

        if (config?.webUrl != null) {
            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }
            PreferenceUtils.setString("WEB_URL", config.webUrl)
        }

        if (config?.toolbar != null) {
            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }
            PreferenceUtils.setString("TOOLBAR", config.toolbar)

        }

        if (config?.navigation != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("NAVIGATION", config.navigation)

        }

        if (config?.leftMenu != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("LEFT_MENU", config.leftMenu)

        }

        if (config?.rightMenu != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("RIGHT_MENU", config.rightMenu)

        }

        if (config?.appTheme != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("APP_THEME", config.appTheme)
        }

        if (config?.loader != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("LOADER", config.loader)
        }
        if (config?.errorText != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ERROR_TEXT", config.errorText)
        }
        if (config?.errorTitle != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ERROR_TITLE", config.errorTitle)
        }
        if (config?.aboutText != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ABOUT_TEXT", config.aboutText)
        }
        if (config?.aboutEmail != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ABOUT_EMAIL", config.aboutEmail)
        }
        if (config?.aboutMobile != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ABOUT_MOBILE", config.aboutMobile)
        }
        if (config?.aboutWebsite != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ABOUT_WEBSITE", config.aboutWebsite)
        }
        if (config?.loaderText != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("LOADER_TEXT", config.loaderText)
        }
        if (config?.noInternetTitle != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("NO_INTERNET_TITLE", config.noInternetTitle)
        }
        if (config?.noInternetDetails != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("NO_INTERNET_DETAILS", config.noInternetDetails)
        }

        if (config?.menuHeaderTitle != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("MENU_HEADER_TITLE", config.menuHeaderTitle)
        }
        if (config?.menuHeaderDetails != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("MENU_HEADER_DETAILS", config.menuHeaderDetails)
        }
        if (config?.tryAgainText != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("TRY_AGAIN_TEXT", config.tryAgainText)
        }
        // No null check is possible on an Int, so a loaderDelay of 0 is stored as 0 and overwrites
        // any earlier value.
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            // setInt takes the value first and the key second, the reverse of setString and
            // setBoolean.
            PreferenceUtils.setInt(config.loaderDelay, "LOADER_DELAY")
        }
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.noInternetInterval, "NO_INTERNET_INTERVAL")
        }

        if (config?.admobId != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("ADMOB_ID", config.admobId)
        }
        if (config != null) {
            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }
            PreferenceUtils.setInt(config.adDelay, "AD_DELAY")
        }

        if (config != null) {
            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }
            PreferenceUtils.setInt(config.bannerAdDelay, "BANNER_AD_DELAY")
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.interstitialAdDelay, "INTERSTITIAL_AD_DELAY")
        }
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.rewardedAdDelay, "REWARDED_AD_DELAY")
        }

        if (config?.banner != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("BANNER", config.banner)
        }
        if (config?.interstitial != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("INTERSTITIAL", config.interstitial)
        }
        if (config?.rewarded != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("REWARDED", config.rewarded)
        }

        if (config?.fbAdId != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("FB_AD_ID", config.fbAdId)
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.fbAdDelay, "FB_AD_DELAY")
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.fbBannerDelay, "FB_BANNER_DELAY")
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.fbInterstitialDelay, "FB_INTERSTITIAL_DELAY")
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setInt(config.fbRewardedDelay, "FB_REWARDED_DELAY")
        }

        if (config?.fbBanner != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("FB_BANNER", config.fbBanner)
        }

        if (config?.fbInterstitial != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("FB_INTERSTITIAL", config.fbInterstitial)
        }
        if (config?.fbRewarded != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setString("FB_REWARDED", config.fbRewarded)
        }

        // Booleans are always written when the config exists, so `false` overwrites an earlier
        // `true`.
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setBoolean("FILE_UPLOAD", config.fileUpload)
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setBoolean("PHOTO_UPLOAD", config.photoUpload)
        }

        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setBoolean("CAMERA_PHOTO_UPLOAD", config.cameraPhotoUpload)
        }
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setBoolean("MULTIPLE_FILE_UPLOAD", config.multipleFileUpload)
        }
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setBoolean("JAVASCRIPT", config.javascript)
        }
        if (config != null) {

            if (PreferenceUtils.instance == null) {
                PreferenceUtils.instance = instance
            }

            PreferenceUtils.setBoolean("WEBSITE_ZOOM", config.websiteZoom)
        }

        // From here on, each write is preceded by `ensureInstance()` instead of the null check on
        // `instance`.
        PreferenceUtils.ensureInstance()
        // Outside any config check: runs even with a null config.
        PreferenceUtils.setBoolean("OFFLINE_MODE", false)

        if (config != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setBoolean("PULL_TO_REFRESH_ENABLE", config.pullToRefreshEnable)
        }

        if (config != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setBoolean("DOWNLOADS_IN", config.downloadsIn)
        }

        if (config != null) {
            PreferenceUtils.ensureInstance()
            // The stored key is DESKTOP_MOOD while the property is desktopMode; readers must use
            // this exact string.
            PreferenceUtils.setBoolean("DESKTOP_MOOD", config.desktopMode)
        }

        if (config != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setBoolean("FULL_SCREEN", config.fullScreen)
        }

        if (config != null) {
            PreferenceUtils.ensureInstance()
            // As above, the key literal is RTL_MOOD while the property is rtlMode.
            PreferenceUtils.setBoolean("RTL_MOOD", config.rtlMode)
        }

        if (config != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setBoolean("SPLASH_SCREEN", config.splashScreen)
        }

        // The splash strings keep the null-skip rule, so a missing value leaves any stored one in
        // place.
        if (config?.splashScreenType != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setString("SPLASH_SCREEN_TYPE", config.splashScreenType)
        }

        if (config?.splashQuote != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setString("SPLASH_QUOTE", config.splashQuote)
        }

        if (config?.splashFooter != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setString("SPLASH_FOOTER", config.splashFooter)
        }

        if (config != null) {
            PreferenceUtils.ensureInstance()
            PreferenceUtils.setBoolean("PERMISSION_DIALOG", config.permissionDialog)
        }
    }

    /**
     * Kind 14 reads `from` and `to` from the two r0_2 objects. Every other kind casts both fields
     * to JSONArray, so kinds whose fields hold other types throw ClassCastException.
     */
    fun toJson(): JSONObject {

        if(kind == 14) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("from", (this.first as com.onesignal.r0_2).a())
                jsonObject.put("to", (this.second as com.onesignal.r0_2).a())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject
        }
        else {
            // Here a JSONException is not caught, so it reaches the caller.
            val jsonBody = JSONObject()
                .put("notification_ids", this.first as JSONArray)
                .put("in_app_message_ids", this.second as JSONArray)

            return jsonBody
        }
    }

    /**
     * Kind 14 gives its JSON text, kind 15 a labelled form of the two arrays, and any other kind
     * the default Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> this.toJson().toString()
            // `as` binds tighter than `+`, so each array is cast and then concatenated in its
            // compact JSON form. For example ["n1"] and [] give
            // OSOutcomeSourceBody{notificationIds=["n1"], inAppMessagesIds=[]}.
            15 -> "OSOutcomeSourceBody{notificationIds=" + this.first as JSONArray + ", inAppMessagesIds=" + this.second as JSONArray + "}"
            else -> super.toString()
        }
    }

    /**
     * writeInt32 can write into the DataOutputStream of a kind 2 instance, whose bytes then
     * collect in `first`.
     */
    companion object {
        // Writes the low 32 bits of the value, most significant byte first.
        @JvmStatic
        @Throws(IOException::class)
        fun writeInt32(stream: DataOutputStream, value: Long) {
            // Example: 0x123456789 writes 0x23, 0x45, 0x67, 0x89, dropping the bit above 32; -1
            // writes four 0xFF bytes. The result matches DataOutputStream.writeInt on
            // value.toInt().
            stream.writeByte((value ushr 24).toInt() and 255)
            stream.writeByte((value ushr 16).toInt() and 255)
            stream.writeByte((value ushr 8).toInt() and 255)
            stream.writeByte(value.toInt() and 255)
        }
    }
}
