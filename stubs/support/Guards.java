// Stand-in for the ad service's checks (the ad service can't be had here).
package support;

import android.os.Looper;

public final class Guards {
    public static void verifyState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
