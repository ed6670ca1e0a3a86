/*
 * Close listener for the app-open ad: when the ad closes it only writes a debug line under the
 * AppOpenAdManager tag, and AdsTest's log checks read that line.
 */
package app.ads;

import android.util.Log;

/**
 * The close listener that PtCle hands to showAd: the app goes on once the app-open ad is closed,
 * failed or not ready.
 */
public final class AppOpenCloseListener implements AdCloseListener {

    public final AppOpenAdManager manager;

    public AppOpenCloseListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdClosed() {
        Log.d("AppOpenAdManager", "onAdClosed.");
    }
}
