// Stand-in for AndroidX's ProcessLifecycleOwner (lifecycle-process is not served here as a jar).
// Screens built on AppCompatActivity report their start and stop; when the first one starts, or one
// starts after all had stopped, the app has come to the foreground and each observer's onStart
// runs. Its observers are DefaultLifecycleObservers.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    /** Keeps an observer once and tells it the process is created. */
    public final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            sameProcess();
            // Only onCreate runs, even when started; AndroidX catches observers up to the current
            // state.
            if (!observers.contains(observer)) {
                // Other observer types fail this cast; AndroidX accepts them.
                observers.add((DefaultLifecycleObserver) observer);
                ((DefaultLifecycleObserver) observer).onCreate(ProcessLifecycleOwner.this);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            sameProcess();
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };

    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private Application application;
    private int started;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void started() {
        sameProcess();
        if (started++ == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStart(this);
            }
        }
    }

    public void stopped() {
        sameProcess();
        // onStop comes at once, never onPause; AndroidX delays the stop briefly.
        if (started > 0 && --started == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStop(this);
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
