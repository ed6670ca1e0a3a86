/*
 * Initializes Mobile Ads once per process and creates the app-open ad manager. It listens to both
 * per-activity callbacks and the process-wide lifecycle. Activity starts keep currentActivity up
 * to date. Each process onStart hands that activity to adsManager.showAd, with a listener bound to
 * the same manager. Every other callback is an empty override.
 */
package com.valrolio.periodictable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenCloseListener;
import app.ads.NoOpCallback;

/**
 * Application class. It tracks the most recently started activity and shows an app-open ad on it
 * when the app comes to the foreground (onStart).
 */
public class PtCle extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;
    public AppOpenAdManager adsManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new NoOpCallback(1));
        // Registering with the process lifecycle makes onStart(LifecycleOwner) fire when the app
        // as a whole moves to the foreground, not once per activity.
        ProcessLifecycleOwner.instance.lifecycle.addObserver(this);
        adsManager = new AppOpenAdManager();
    }
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // When owner is the process lifecycle, this observer is already registered there.
        // LifecycleRegistry ignores an observer that is added a second time.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // currentActivity is null if onStart runs before any activity has started.
        adsManager.showAd(currentActivity, new AppOpenCloseListener(adsManager));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an app-open ad is showing, activities that start are not recorded. currentActivity
        // keeps pointing at the activity the ad was shown over.
        if(!adsManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }
}
