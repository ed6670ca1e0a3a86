package com.valrolio.periodictable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Message;
import android.view.ViewGroup;


import app.ads.ConsentFormShower;
import app.ads.PostedAction;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import r2.d_2;
import r2.j_2;
import r2.k_2;
import r2.l;
import r2.n_2;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** Starts the main table and lets its consent info update run out. */
    static PeriodicTable start() throws Exception {
        PeriodicTable table = Robolectric.buildActivity(PeriodicTable.class).setup().get();
        ((ExecutorService) table.consentInfo.b.d).submit(() -> { }).get();
        shadowOf(getMainLooper()).idle();
        return table;
    }

    static n_2 formView(Dialog dialog) {
        return (n_2) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The form load that showConsentForm started, found by its pending 10 s timeout. */
    static j_2 pendingLoad() {
        shadowOf(getMainLooper()).idle();
        Message head = ReflectionHelpers.getField(getMainLooper().getQueue(), "mMessages");
        return head == null ? null : (j_2) ((PostedAction) head.getCallback()).target;
    }

    static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(message));
    }

    @Test
    public void theFormShowsOnTheFirstStartUntilConsentIsGiven() throws Exception {
        PeriodicTable table = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        n_2 view = formView(dialog);
        assertEquals(l.FORM, shadowOf(view).getLastLoadDataWithBaseURL().data);

        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, l.CONSENT_LINK);
        assertEquals(3, table.consentInfo.storage.prefs.getInt("consent_status", 0));
        assertFalse(dialog.isShowing());
        // ConsentChecker asked for the form again: it loads, and with consent obtained no dialog shows.
        j_2 load = pendingLoad();
        shadowOf(load.g).getWebViewClient().onPageFinished(load.g, load.d.a);
        assertNull(load.i.get());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFormShowsOnceAndALoadTimesOut() throws Exception {
        PeriodicTable table = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        new ConsentFormShower(table).showForm(formView(dialog).form);
        assertTrue(logged("3: ConsentForm#show can only be invoked once."));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // ConsentChecker asked again; that load never finishes, and fails once after 10 s.
        j_2 load = pendingLoad();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(logged("4: Web view timeout."));
        assertNull(load.i.get());
    }

    @Test
    public void withNoFormNothingShowsAndOffTheMainThreadItThrows() throws Exception {
        PeriodicTable table = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((k_2) d_2.a(table).e.d()).b.set(null);
        table.showConsentForm();
        assertNull(pendingLoad());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                table.showConsentForm();
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        other.start();
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }
}
