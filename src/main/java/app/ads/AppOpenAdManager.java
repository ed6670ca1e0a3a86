/*
 * Keeps at most one app open ad, loads a new one on demand and shows it over an activity. loadAd
 * marks a load as in progress and hands the request either to a background task or to a direct
 * loader. AppOpenLoadCallback then stores the ad and its load time and clears the flag. showAd
 * either reports a close at once and starts a load, or attaches an AppOpenContentCallback and asks
 * the ad's binder to show the ad. The public fields ad, isShowing, isLoading and loadTime are
 * shared state that those callbacks read and reset.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import adcore.AdBinder;
import adcore.AdExecutors;
import adcore.AdLog;
import adcore.AppOpenLoader;
import adcore.CallbackBridge;
import adcore.Flag;
import adcore.Flags;
import adcore.LoadedAd;
import adcore.ParcelWriter;
import adcore.Toggles;

import adtypes.AdFailure;
import adtypes.AdRequestData;

import builders.RequestBuilder;

import config.FlagRegistry;

import java.util.Date;

import loading.BackgroundLoadTask;

import support.Guards;

import wrappers.RemoteWrapper;

public final class AppOpenAdManager {
    public LoadedAd ad;
    public boolean isShowing;
    public boolean isLoading = false;
    /**
     * An ad counts only while under four hours old.
     */
    public final boolean isAdAvailable(){
        // A gap of three hours since loadTime passes. A gap of exactly four hours fails, because
        // the comparison is strict.
        if (ad == null || !(new Date().getTime()-loadTime < DateUtils.HOUR_IN_MILLIS*4))
            return false;
        else
            return true;
    }

    public long loadTime=0;

    public final void loadAd(Context context) {
        // Returns early while a load is running or a fresh ad is held, so repeated calls start
        // only one request.
        if (isLoading || isAdAvailable())
            return;
        // Set before the request starts; AppOpenLoadCallback clears it on both success and
        // failure.
        isLoading = true;
        RequestBuilder adRequest=new RequestBuilder(14);
        AdRequestData request = new AdRequestData(adRequest);
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        Guards.verifyState();
        Flags.initialize(context);
        // When both the toggle and the flag are on, the load runs on the background executor
        // instead of the direct loader below.
        if (Toggles.appOpenToggle.value()) {
            Flag flag = Flags.backgroundLoadFlag;
            if (FlagRegistry.instance.reader.read(flag)) {
                AdExecutors.background.execute(new BackgroundLoadTask(context, request, loadCallback));
                return;
            }
        }
        new AppOpenLoader(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request.payload, 1, loadCallback).load();
    }

    /** Shows an app open ad. */
    public final void showAd(Activity activity, AdCloseListener closeListener) {
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // The listener is told at once, so the caller can carry on without an ad.
        if (!this.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            closeListener.onAdClosed();
            // Load the next ad so it is ready when needed.
            loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        LoadedAd ad = this.ad;
        // The callback is attached before the remote call so that dismissal or failure can reach
        // it. A remote call that throws is a failure to show.
        AppOpenContentCallback contentCallback = new AppOpenContentCallback(activity, this, closeListener);
        ad.callbackBridge.contentCallback = contentCallback;
        this.isShowing = true;
        try {
            AdBinder binder = ad.binder;
            RemoteWrapper wrapped = new RemoteWrapper(activity);
            CallbackBridge bridge = ad.callbackBridge;
            Parcel data = binder.obtainData();
            ParcelWriter.writeBinder(data, wrapped);
            ParcelWriter.writeBinder(data, bridge);
            binder.transact(data, 4);
        } catch (RemoteException e) {
            AdLog.logRemoteError(e);
            contentCallback.onAdFailedToShowFullScreenContent(new AdFailure(e.toString()));
        }
    }

}
