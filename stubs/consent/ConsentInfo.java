// Stand-in for the consent service's consent info (the consent service can't be had here): its
// executor, and the storage of the consent status.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executors;

public final class ConsentInfo {
    public final ExecutorHolder executorHolder = new ExecutorHolder(Executors.newSingleThreadExecutor());
    public final Storage storage;

    ConsentInfo(Context context) {
        storage = new Storage(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public static final class Storage {
        public final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
