// Stand-in for the consent service's info update (the consent service can't be had here). With no
// status stored it stores 2 (required), makes the form available and hands a loaded form to the
// listener on the main thread; a failure goes to the failure listener.
package consent;

import android.app.Activity;
import android.content.SharedPreferences;

import app.ads.ConsentFailureLogger;

import listeners.FormLoadListener;

import support.ConsentDialogForm;
import support.ConsentError;
import support.MainThread;

public final class InfoUpdateTask implements Runnable {
    private final Activity activity;
    private final FormLoadListener listener;
    private final ConsentFailureLogger failureListener;

    public InfoUpdateTask(ExecutorHolder executor, Activity activity, RequestParameters params, FormLoadListener listener, ConsentFailureLogger failureListener) {
        this.activity = activity;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ConsentComponent component = ConsentComponent.get(activity);
        SharedPreferences prefs = component.consentInfo.get().storage.prefs;
        if (!prefs.contains("consent_status")) {
            prefs.edit().putInt("consent_status", 2).commit();
        }
        FormData form = new FormData("https://consent.example/", FormData.FORM);
        component.consentManager.get().availableForm.set(form);
        MainThread.handler.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                failureListener.onConsentFailure(new ConsentError("The activity is gone.", 1));
                return;
            }
            FormWebView view = new FormWebView(activity, null);
            view.setWebViewClient(new FormWebViewClient(view));
            view.loadDataWithBaseURL(form.baseUrl, form.html, "text/html", "UTF-8", null);
            listener.showForm(new ConsentDialogForm(activity.getApplication(), view));
        });
    }
}
