/*
 * Shows a loaded consent form in a full-screen dialog over the PeriodicTable activity, but only
 * when the stored consent status is 2. It marks the form as presented, registers lifecycle
 * callbacks, shows a translucent dialog that cannot be cancelled and sends a presented event to
 * the form view. If the form was already shown or the window is null, it resolves a ConsentError
 * and asks the table to show the consent form again through a ConsentChecker.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.periodictable.PeriodicTable;

import listeners.FormLoadListener;

import support.ConsentDialogForm;
import support.ConsentError;
import support.FormLifecycleCallbacks;

public final class ConsentFormShower implements FormLoadListener {

    public final PeriodicTable table;

    public ConsentFormShower(PeriodicTable pt) {
        table=pt;
    }

    @Override
    public final void showForm(ConsentDialogForm consentForm) {
        // Reads the status from shared preferences with a default of 0, so a missing value skips
        // the form entirely.
        int consentStatus=table.consentInfo.storage.prefs.getInt("consent_status", 0);
        if (consentStatus == 2) {
            ConsentChecker consentChecker=new ConsentChecker(this);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            ConsentError error;
            // compareAndSet lets only the first call through. A second call on the same form
            // builds an error with code 3.
            if (!consentForm.presented.compareAndSet(false, true)) {
                error = new ConsentError("ConsentForm#show can only be invoked once.", 3);
            } else {
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm, table);
                consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                consentForm.lifecycleCallbacks.set(callbacks);
                consentForm.activityHolder.activity = table;
                // Show the form full screen in a translucent, non-cancelable dialog
                Dialog dialog = new Dialog(table, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The checker becomes the dismiss listener only on the path where the dialog
                    // is actually shown.
                    consentForm.dismissListener.set(consentChecker);
                    dialog.show();
                    consentForm.dialog = dialog;
                    consentForm.formView.sendEvent("UMP_messagePresented", "");
                    return;
                }
                error = new ConsentError("Activity with null windows is passed in.", 3);
            }
            // Both error paths end here: the error is resolved and the flow restarts through
            // checkConsent.
            error.resolve();
            consentChecker.checkConsent();
        }
    }
}
