package d;

import android.util.Log;

import app.ads.AdCloseListener;
import app.ads.AppOpenAdManager;

/**
 * The close listener that PtCle hands to showAd: the app goes on once the app-open ad is closed,
 * failed or not ready.
 */
public final class z0_2 implements AdCloseListener {

    public final AppOpenAdManager manager;

    public z0_2(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdClosed() {
        Log.d("AppOpenAdManager", "onAdClosed.");
    }
}
