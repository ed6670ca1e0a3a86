// Stand-in for the consent service's main-thread handler (the consent service can't be had here):
// the same handler as r2.z_2.a.
package support;

import android.os.Handler;

public final class MainThread {
    public static final Handler handler = r2.z_2.a;
}
