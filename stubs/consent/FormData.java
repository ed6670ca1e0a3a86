// Stand-in for the consent service's form (the consent service can't be had here): its base URL
// and HTML. Following the consent link gives consent.
package consent;

public final class FormData {
    public static final String CONSENT_LINK = "consent://obtained";
    public static final String FORM = "<html><body><p>This app shows ads.</p><p><a href=\"" + CONSENT_LINK
            + "\">I agree</a></p></body></html>";

    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
