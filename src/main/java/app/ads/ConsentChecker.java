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
        int canRequest=formShower.table.consentInfo.storage.prefs.getInt("consent_status", 0);
        formShower.table.showConsentForm();
    }

}
