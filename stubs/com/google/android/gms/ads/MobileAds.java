// Stand-in for the ad service's entry point, MobileAds (the ad service can't be had here).
package com.google.android.gms.ads;

import android.content.Context;

import events.EventListener;

public final class MobileAds {
    /** Set once the service is started; the stand-in loader fails loads until then. */
    public static volatile boolean started;

    public static void initialize(Context context, EventListener listener) {
        // Never calls the listener, unlike MobileAds.
        started = true;
    }
}
