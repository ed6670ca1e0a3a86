// Stand-in for AndroidX's process lifecycle owner (not served here as a jar). Screens built on
// d.n_2 report their start and stop; when the first one starts, or one starts after all had
// stopped, the app has come to the foreground and each observer's c() runs.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 implements q_2 {
    public static final c0_2 k = new c0_2();
    /** The lifecycle of this owner: the stand-in is its own. */
    public final c0_2 h = this;

    private final List<d_2> observers = new ArrayList<>();
    private Application application;
    private int started;

    @Override
    public c0_2 g() {
        return this;
    }

    /** Keeps the observer and tells it the process is created. */
    public void a(d_2 observer) {
        k(observer);
        observer.a(this);
    }

    /** Keeps the observer; one that is kept already stays once. */
    public void k(d_2 observer) {
        sameProcess();
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void started() {
        sameProcess();
        if (started++ == 0) {
            for (d_2 observer : new ArrayList<>(observers)) {
                observer.c();
            }
        }
    }

    public void stopped() {
        sameProcess();
        if (started > 0 && --started == 0) {
            for (d_2 observer : new ArrayList<>(observers)) {
                observer.b();
            }
        }
    }

    /** A host that makes a new Application (a new process) starts with no observers and no screens. */
    private void sameProcess() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            observers.clear();
            started = 0;
        }
    }
}
