// Stand-in for AndroidX's DefaultLifecycleObserver, as the process lifecycle calls it (not served
// here as a jar).
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    /** The process is created. */
    void onCreate(LifecycleOwner owner);

    /** The app has gone to the background: no screen is started. */
    void onStop();

    /** The app has come to the foreground: a screen has started after none was. */
    void onStart();

    void onDestroy();

    void onPause();

    void onResume();
}
