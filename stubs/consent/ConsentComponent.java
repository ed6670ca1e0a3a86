// Stand-in for the consent service's component, one for each app (the consent service can't be
// had here): it gives the consent manager and the consent info.
package consent;

import android.app.Application;
import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Application application;
    public final Provider<ConsentManager> consentManager;
    public final Provider<ConsentInfo> consentInfo;

    private ConsentComponent(Application application) {
        this.application = application;
        ConsentManager manager = new ConsentManager(new Provider<>(() -> new FormLoader(this)));
        ConsentInfo info = new ConsentInfo(application);
        consentManager = new Provider<>(() -> manager);
        consentInfo = new Provider<>(() -> info);
    }

    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
