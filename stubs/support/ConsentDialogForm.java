// Stand-in for the consent service's consent form (the consent service can't be had here): once
// shown, following its consent link stores status 3 (obtained), closes its dialog and tells its
// dismiss listener.
package support;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.ads.ConsentChecker;

import consent.ConsentComponent;
import consent.FormWebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentDialogForm {
    public final AtomicBoolean presented = new AtomicBoolean();
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormWebView formView;
    public final AtomicReference<ConsentChecker> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentDialogForm(Application application, FormWebView formView) {
        this.application = application;
        this.formView = formView;
        formView.form = this;
    }

    public void consent() {
        ConsentComponent.get(application).consentInfo.get().storage.prefs.edit().putInt("consent_status", 3).apply();
        close();
        ConsentChecker listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.checkConsent();
        }
    }

    /** Closes the dialog and lets go of its screen. */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
    }

    public static final class ActivityHolder {
        public Activity activity;
    }
}
