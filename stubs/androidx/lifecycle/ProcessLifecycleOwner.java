// Stand-in for AndroidX's ProcessLifecycleOwner (not served here as a jar). Screens built on
// AppCompatActivity report their start and stop; when the first one starts, or one starts after all
// had stopped, the app has come to the foreground and each observer's onStart() runs.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    /** The lifecycle of this owner: the stand-in is its own. */
    public final ProcessLifecycleOwner lifecycle = this;

    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private Application application;
    private int started;

    @Override
    public ProcessLifecycleOwner getLifecycle() {
        return this;
    }

    /** Keeps the observer and tells it the process is created. */
    public void addObserver(DefaultLifecycleObserver observer) {
        keepObserver(observer);
        observer.onCreate(this);
    }

    /** Keeps the observer; one that is kept already stays once. */
    public void keepObserver(DefaultLifecycleObserver observer) {
        sameProcess();
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void started() {
        sameProcess();
        if (started++ == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStart();
            }
        }
    }

    public void stopped() {
        sameProcess();
        if (started > 0 && --started == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStop();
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
