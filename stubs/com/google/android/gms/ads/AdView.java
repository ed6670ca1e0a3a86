// Stand-in for the ad service's banner view, AdView (the ad service can't be had here): it shows no ad and
// keeps the state that its screen's lifecycle gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
        // Only sets a flag; the real call tears down the ad.
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
