// Stand-in for the ad SDK's offline ping buffer: its database, one ping, and the database callback.
package com.google.android.gms.internal.ads

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

fun interface ic1 { fun a_7(obj: Any?): Any? }

class bz0(val o: Context) : SQLiteOpenHelper(o, "OfflineUpload.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

class cz0(val a: Long, val b: String, val c: String, val d: Int)
