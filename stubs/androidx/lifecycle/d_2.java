// Stand-in for AndroidX's process lifecycle observer (not served here as a jar).
package androidx.lifecycle;

public interface d_2 {
    /** The process is created. */
    void a(q_2 owner);

    /** The app has gone to the background: no screen is started. */
    void b();

    /** The app has come to the foreground: a screen has started after none was. */
    void c();

    void onDestroy();

    void onPause();

    void onResume();
}
