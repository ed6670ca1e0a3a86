// Stand-in for the consent service's main-thread handler (the consent service can't be had here).
package r2;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
