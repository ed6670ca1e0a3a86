// Stand-in for the consent service's consent info (the consent service can't be had here): b holds
// its executor, storage the stored consent status.
package r2;

import android.content.Context;
import android.content.SharedPreferences;

import g1.k_2;

import java.util.concurrent.Executors;

public final class k0_2 {
    public final k_2 b = new k_2(Executors.newSingleThreadExecutor());
    public final Storage storage;

    k0_2(Context context) {
        storage = new Storage(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public static final class Storage {
        public final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
