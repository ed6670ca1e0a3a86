/*
 * Records the result of an app open ad load in the manager and clears its loading flag in both
 * cases.
 */
package app.ads;

import android.util.Log;

import java.util.Date;

import adcore.LoadedAd;

import adtypes.LoadFailure;

import support.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(LoadedAd ad) {
        manager.ad = ad;
        manager.isLoading = false;
        // Starts the four-hour window that isAdAvailable checks.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        // A failure leaves any ad already held, and its loadTime, unchanged.
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
    }
}
