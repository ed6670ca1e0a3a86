/*
 * Robolectric tests of the ads. They cover the banner on both screens that carry one, the app-open
 * ad shown when the app returns to the foreground, and AppOpenAdManager's rules for loading,
 * showing, dismissing, failing and expiring. Many assertions read the log lines under the
 * AppOpenAdManager tag, so the text and order of those messages are part of what is tested. The
 * loader and the show post their callbacks to the main looper, so each step calls idle() before
 * checking results.
 */
package com.valrolio.periodictable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import adcore.AdExecutors;
import adcore.Flags;
import adcore.LoadedAd;
import adcore.Toggles;

import app.ads.AppOpenAdManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static void idle() {
        // Runs everything that is due on the main looper, such as a load result or the callbacks
        // of a show, which are posted rather than called at once.
        shadowOf(getMainLooper()).idle();
    }

    static List<String> messages() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static long loads() {
        // Counts finished loads by their "onAdLoaded." line; a ShadowLog.clear() before a step
        // sets the count back to zero.
        return messages().stream().filter("onAdLoaded."::equals).count();
    }

    @Test
    public void theBannerFollowsItsScreensLifecycle() throws Exception {
        for (Class<? extends Activity> screen : new Class[] {PeriodicTable.class, PtRes.class}) {
            // Each screen must expose a public adView field and a container with the id
            // ad_view_container; idle() then runs the posted action that puts the banner into it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            idle();
            Activity activity = controller.get();
            AdView banner = (AdView) screen.getField("adView").get(activity);
            assertSame(banner, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0));
            controller.pause();
            assertTrue(banner.paused);
            controller.resume();
            assertFalse(banner.paused);
            // The banner counts as destroyed only after the whole pause, stop and destroy chain.
            controller.pause().stop().destroy();
            assertTrue(banner.destroyed);
        }
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppComesBack() {
        // The application object is PtCle; it tracks the current activity and owns the adsManager
        // that all screens share.
        PtCle app = (PtCle) RuntimeEnvironment.getApplication();
        // The first start finds no ad and loads one.
        ActivityController<PtAbb> controller = Robolectric.buildActivity(PtAbb.class).setup();
        assertSame(controller.get(), app.currentActivity);
        LoadedAd first = app.adsManager.ad;
        assertNotNull(first);
        ShadowLog.clear();
        // Stopping and then starting again is what counts as coming back; the show begins at once,
        // so isShowing is already true before idle().
        controller.pause().stop();
        controller.start();
        assertTrue(app.adsManager.isShowing);
        idle();
        // The close listener hears after the dismissal, and only then does the next load start, so
        // a new ad replaces the first one.
        assertEquals(Arrays.asList("Will show ad.", "onAdShowedFullScreenContent.", "onAdDismissedFullScreenContent.", "onAdClosed.",
                "onAdLoaded."), messages());
        assertFalse(app.adsManager.isShowing);
        assertNotSame(first, app.adsManager.ad);
    }

    @Test
    public void theAppOpenAdRules() throws Exception {
        ActivityController<PtAbb> controller = Robolectric.buildActivity(PtAbb.class).setup();
        idle();
        PtAbb screen = controller.get();
        // A fresh manager keeps the app's own loads out of the counts. closed counts listener
        // calls: each step adds 1, except the second show, which would add 10.
        AppOpenAdManager manager = new AppOpenAdManager();
        int[] closed = {0};
        // No ad: the listener hears at once and one load starts, however often it is asked for.
        ShadowLog.clear();
        // With no ad, showAd tells the listener at once and starts a load, and the loadAd that
        // follows starts none, so idle() yields one load.
        manager.showAd(screen, () -> closed[0]++);
        manager.loadAd(screen);
        assertEquals(1, closed[0]);
        idle();
        assertEquals(1, loads());
        // Shown: a second show does nothing; the dismissal clears it, tells the listener and loads the next.
        LoadedAd first = manager.ad;
        manager.showAd(screen, () -> closed[0]++);
        // If this second show reached its listener, closed would jump by 10; closed staying at 2
        // proves the show was ignored while one was showing.
        manager.showAd(screen, () -> closed[0] += 10);
        assertTrue(manager.isShowing);
        idle();
        assertEquals(2, closed[0]);
        assertNotSame(first, manager.ad);
        assertEquals(2, loads());
        // A remote show that throws goes the failure's way: the listener hears and the next ad loads.
        first = manager.ad;
        // A dead binder makes the remote show throw. The failure is handled before showAd returns,
        // so closed is already 3 and isShowing is false without idle().
        first.binder.dead = true;
        manager.showAd(screen, () -> closed[0]++);
        assertEquals(3, closed[0]);
        assertFalse(manager.isShowing);
        idle();
        assertNotSame(first, manager.ad);
        // Over four hours old, an ad counts as none.
        manager.loadTime -= 4 * 3600000L + 1;
        manager.showAd(screen, () -> closed[0]++);
        assertEquals(4, closed[0]);
        assertFalse(manager.isShowing);
        idle();
        // A show on a screen that is gone fails, and goes the dismissal's way.
        first = manager.ad;
        // The screen is destroyed before the show, so the posted show reports a failure that is
        // delivered during idle().
        controller.pause().stop().destroy();
        manager.showAd(screen, () -> closed[0]++);
        idle();
        assertEquals(5, closed[0]);
        assertFalse(manager.isShowing);
        assertNotSame(first, manager.ad);
        // With both flags on, the load runs on the background executor.
        Toggles.appOpenToggle.value = true;
        Flags.backgroundLoadFlag.value = true;
        try {
            manager.ad = null;
            manager.loadAd(screen);
            // The background executor has one thread, so waiting on an empty task means the load
            // submitted before it has run; idle() then delivers its posted result.
            AdExecutors.background.submit(() -> { }).get();
            idle();
            assertNotNull(manager.ad);
        } finally {
            Toggles.appOpenToggle.value = false;
            Flags.backgroundLoadFlag.value = false;
        }
        // A failed load leaves the loading flag clear and the ad as it was.
        com.google.android.gms.ads.MobileAds.started = false;
        manager.ad = null;
        manager.loadAd(screen);
        idle();
        // The loading flag must be clear after a failure, or no later load could start.
        assertFalse(manager.isLoading);
        assertNull(manager.ad);
    }
}
