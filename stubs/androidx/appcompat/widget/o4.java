// Stand-in for an AndroidX class (not served here as a jar) that the code knows as o4. Made with an
// Activity, it is the share-intent builder: a the context, b the ACTION_SEND intent, c the chooser
// title, d-g the to, cc, bcc and stream lists. Made with the consent component and a form, e makes
// the form's presenter.
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import r2.d_2;
import r2.f0_2;
import r2.j_2;
import r2.l;

public final class o4 {
    public Object a, b, c, d, e, f, g;

    public o4(Activity activity, int kind) {
        a = activity;
        b = new Intent(Intent.ACTION_SEND);
    }

    public o4(d_2 component, l form) {
        a = component;
        b = form;
        e = new f0_2(() -> new j_2(component.application, form));
    }

    /** Adds the addresses to the intent's string-array extra under the key. */
    public void a(String key, ArrayList values) {
        Intent intent = (Intent) b;
        ArrayList<String> all = new ArrayList<>();
        String[] old = intent.getStringArrayExtra(key);
        if (old != null) {
            for (String value : old) {
                all.add(value);
            }
        }
        all.addAll(values);
        intent.putExtra(key, all.toArray(new String[0]));
    }
}
