// Stand-in for the consent service's form (the consent service can't be had here): base URL a and
// HTML b. Following the consent link gives consent.
package r2;

public final class l {
    public static final String CONSENT_LINK = "consent://obtained";
    public static final String FORM = "<html><body><p>This app shows ads.</p><p><a href=\"" + CONSENT_LINK
            + "\">I agree</a></p></body></html>";

    public final String a;
    public final String b;

    public l(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
