package app.ads;

/**
 * Used as the form's dismiss listener and as a retry after a failed show.
 */
public final class ConsentChecker  {

    public final ConsentFormShower formShower;

    public ConsentChecker(ConsentFormShower pt) {
        formShower = pt;
    }

    public final void checkConsent() {
        formShower.table.showConsentForm();
    }

}
