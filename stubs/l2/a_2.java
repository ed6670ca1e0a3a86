// Stand-in for the ad service's entry point (the ad service can't be had here).
package l2;

import android.content.Context;

import events.EventListener;

public final class a_2 {
    /** Set once the service is started; the stand-in loader fails loads until then. */
    public static volatile boolean started;

    public static void x(Context context, EventListener listener) {
        started = true;
    }
}
