/*
 * Robolectric tests of the consent flow on the main table. They cover the form dialog on the first
 * start, consent given through the form's link, a form that may show only once, a form load that
 * fails after 10 s, and the rules when no form is available or the call comes off the main thread.
 * The helpers reach into running state: start() waits for the consent executor, and pendingLoad()
 * finds the current form load by its delayed timeout action in the main queue.
 */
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

import consent.ConsentComponent;
import consent.FormData;
import consent.FormPresenter;
import consent.FormWebView;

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

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** Starts the main table and lets its consent info update run out. */
    static PeriodicTable start() throws Exception {
        PeriodicTable table = Robolectric.buildActivity(PeriodicTable.class).setup().get();
        ((ExecutorService) table.consentInfo.executorHolder.executor).submit(() -> { }).get();
        shadowOf(getMainLooper()).idle();
        return table;
    }

    static FormWebView formView(Dialog dialog) {
        return (FormWebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The form load that showConsentForm started, found by its pending 10 s timeout. */
    static FormPresenter pendingLoad() {
        shadowOf(getMainLooper()).idle();
        // mMessages is the queue's head. After the idle has run everything that was due, what
        // remains is the delayed 10 s timeout PostedAction, whose target is the FormPresenter of
        // the load.
        Message head = ReflectionHelpers.getField(getMainLooper().getQueue(), "mMessages");
        // An empty queue means no form load was started.
        return head == null ? null : (FormPresenter) ((PostedAction) head.getCallback()).target;
    }

    static boolean logged(String message) {
        // endsWith matches the "code: message" tail of the logged line, whatever text comes before
        // it.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(message));
    }

    @Test
    public void theFormShowsOnTheFirstStartUntilConsentIsGiven() throws Exception {
        PeriodicTable table = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled by back or by a tap outside, and it fills the window's
        // width.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        FormWebView view = formView(dialog);
        assertEquals(FormData.FORM, shadowOf(view).getLastLoadDataWithBaseURL().data);

        // Following the consent link from inside the form stores consent_status 3 and closes the
        // dialog.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, FormData.CONSENT_LINK);
        assertEquals(3, table.consentInfo.storage.prefs.getInt("consent_status", 0));
        assertFalse(dialog.isShowing());
        // ConsentChecker asked for the form again: it loads, and with consent obtained no dialog shows.
        FormPresenter load = pendingLoad();
        // Finishing the page completes the load, which takes its listener so it is null
        // afterwards; as consent is already stored, no new dialog appears.
        shadowOf(load.webView).getWebViewClient().onPageFinished(load.webView, load.form.baseUrl);
        assertNull(load.loadListeners.get());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // A later start also shows no dialog, as the latest dialog is still the first one.
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFormShowsOnceAndALoadTimesOut() throws Exception {
        PeriodicTable table = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Showing a form that was already shown is refused with code 3 and only logged; no second
        // dialog is opened.
        new ConsentFormShower(table).showForm(formView(dialog).form);
        assertTrue(logged("3: ConsentForm#show can only be invoked once."));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // ConsentChecker asked again; that load never finishes, and fails once after 10 s.
        FormPresenter load = pendingLoad();
        // Ten seconds of looper time run the timeout action, which fails the load with code 4.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(logged("4: Web view timeout."));
        assertNull(load.loadListeners.get());
    }

    @Test
    public void withNoFormNothingShowsAndOffTheMainThreadItThrows() throws Exception {
        PeriodicTable table = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing the available form makes showConsentForm start no load at all.
        ConsentComponent.get(table).consentManager.get().availableForm.set(null);
        table.showConsentForm();
        assertNull(pendingLoad());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // An exception on another thread would not fail the test, so it is caught and handed back
        // through the AtomicReference after join().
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
