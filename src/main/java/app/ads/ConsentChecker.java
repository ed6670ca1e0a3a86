/*
 * Restarts the consent flow by asking the PeriodicTable held by the form shower to show its
 * consent form again.
 */
package app.ads;

public final class ConsentChecker  {

    public final ConsentFormShower formShower;

    public ConsentChecker(ConsentFormShower formShower) {
        this.formShower = formShower;
    }

    public final void checkConsent() {
        formShower.table.showConsentForm();
    }

}
