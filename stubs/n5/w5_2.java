// Stand-in for the analytics SDK's uploader, with the queue store and the times that the end of an
// upload touches. Scheduling the next upload belongs to the analytics service, which is not here.
package n5;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.List;

public class w5_2 {
    public List<Long> L;
    public List<Long> M;
    public long N;
    public long C;
    public boolean H;
    public final Times w = new Times();
    public final Queue q;
    public final Network p;
    private final h2_2 log = new h2_2();
    private final x4.d_2 clock = new x4.d_2();

    public w5_2(Context context) {
        q = new Queue(SQLiteDatabase.create(null), log);
        p = new Network(context);
    }

    public w5_2 c() { return this; }
    public void f() {}
    public h2_2 e() { return log; }
    public Object d() { return clock; }
    public boolean G() { return DatabaseUtils.queryNumEntries(q.A(), "queue") > 0; }
    public void D() {}
    public void s() {}
    public void z() {}

    public static void I(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /** One stored time, such as the last upload. */
    public static class Time {
        public long a;
        public void b(long time) { a = time; }
    }

    public static class Times {
        public final Time w = new Time(), x = new Time(), v = new Time();
    }

    public static class Network {
        private final Context context;
        Network(Context context) { this.context = context; }

        public boolean k() {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

    /** The bundles waiting for upload, in the queue table, written in transactions. */
    public static class Queue {
        private final SQLiteDatabase db;
        public final Owner o;

        Queue(SQLiteDatabase db, h2_2 log) {
            this.db = db;
            o = new Owner(log);
            db.execSQL("CREATE TABLE IF NOT EXISTS queue (data BLOB, retry_count INTEGER NOT NULL DEFAULT 0)");
        }

        public SQLiteDatabase A() { return db; }
        public void f() {}
        public void g() {}
        public void O() { db.beginTransaction(); }
        public void k() { db.setTransactionSuccessful(); }
        public void P() { db.endTransaction(); }

        /** Counts one more try for each bundle that failed to upload. */
        public void Q(List<Long> ids) {
            for (Long id : ids) db.execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[] {id});
        }
    }

    public static class Owner {
        public final h2_2 w;
        Owner(h2_2 w) { this.w = w; }
    }
}
