// Stand-in for the consent service's form presenter (the consent service can't be had here): d the
// form, e the web view factory, g the form's web view, i the load listener, heard once.
package r2;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import support.ConsentDialogForm;

public final class j_2 {
    public final Application application;
    public final l d;
    public final Object e;
    public n_2 g;
    public final AtomicReference<i_2> i = new AtomicReference<>();

    public j_2(Application application, l form) {
        this.application = application;
        d = form;
        e = new o_2(application, this);
    }

    /** The page has finished loading: the listener gets the form. */
    void loaded() {
        i_2 listener = i.getAndSet(null);
        if (listener != null) {
            listener.a(new ConsentDialogForm(application, g));
        }
    }
}
