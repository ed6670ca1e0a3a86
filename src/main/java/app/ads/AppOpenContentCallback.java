/*
 * Receives full-screen events for one shown app open ad and returns the manager to its idle state.
 * Both dismissal and a failure to show drop the ad, clear isShowing, tell the close listener and
 * start loading the next ad with the stored activity. A successful show only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import adtypes.AdFailure;

import callbacks.ContentCallback;

public final class AppOpenContentCallback extends ContentCallback {

    public final Activity activity;
    public final AppOpenAdManager manager;
    public final AdCloseListener closeListener;

    public AppOpenContentCallback(Activity activity,
                      AppOpenAdManager manager,
                      AdCloseListener closeListener) {
        super(null);
        this.manager = manager;
        this.closeListener = closeListener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes loadAd's availability check fail, so the reload below is not
        // skipped.
        manager.ad = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.closeListener.onAdClosed();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
        manager.ad = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.message);
        this.closeListener.onAdClosed();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
