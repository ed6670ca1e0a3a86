// Stand-in for the consent service's info update (the consent service can't be had here). With no
// status stored it stores 2 (required), makes the form available and hands a loaded form to the
// listener on the main thread; a failure goes to the failure listener.
package e0;

import android.app.Activity;
import android.content.SharedPreferences;

import app.ads.ConsentFailureLogger;

import listeners.FormLoadListener;

import r2.d_2;
import r2.k0_2;
import r2.k_2;
import r2.l;
import r2.m_2;
import r2.n_2;
import r2.z_2;

import r3.a_2;

import support.ConsentDialogForm;
import support.ConsentError;

public final class n1_2 implements Runnable {
    private final Activity activity;
    private final FormLoadListener listener;
    private final ConsentFailureLogger failureListener;

    public n1_2(g1.k_2 executor, Activity activity, a_2 params, FormLoadListener listener, ConsentFailureLogger failureListener) {
        this.activity = activity;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        d_2 component = d_2.a(activity);
        SharedPreferences prefs = ((k0_2) component.h.d()).storage.prefs;
        if (!prefs.contains("consent_status")) {
            prefs.edit().putInt("consent_status", 2).commit();
        }
        l form = new l("https://consent.example/", l.FORM);
        ((k_2) component.e.d()).b.set(form);
        z_2.a.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                failureListener.onConsentFailure(new ConsentError("The activity is gone.", 1));
                return;
            }
            n_2 view = new n_2(activity, null);
            view.setWebViewClient(new m_2(view));
            view.loadDataWithBaseURL(form.a, form.b, "text/html", "UTF-8", null);
            listener.showForm(new ConsentDialogForm(activity.getApplication(), view));
        });
    }
}
