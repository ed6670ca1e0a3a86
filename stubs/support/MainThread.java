// Stand-in for the consent service's main-thread handler (the consent service can't be had here).
package support;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
