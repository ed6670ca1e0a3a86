// Stand-in for the consent service's component, one for each app (the consent service can't be
// had here): e gives the consent manager, h the consent info.
package r2;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.a0_2;

public final class d_2 {
    private static d_2 instance;

    public final Application application;
    public final f0_2 e;
    public final f0_2 h;

    private d_2(Application application) {
        this.application = application;
        k_2 manager = new k_2(new f0_2(() -> new a0_2(this)));
        k0_2 info = new k0_2(application);
        e = new f0_2(() -> manager);
        h = new f0_2(() -> info);
    }

    public static synchronized d_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new d_2(application);
        }
        return instance;
    }
}
