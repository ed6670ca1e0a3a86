// Stand-in for the ad service's banner view (the ad service can't be had here): it shows no ad and
// keeps the state that its screen's lifecycle gives it.
package s1;

import android.content.Context;
import android.widget.FrameLayout;

public final class h_2 extends FrameLayout {
    public boolean paused;
    public boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
