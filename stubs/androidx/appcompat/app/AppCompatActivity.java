// Stand-in for AndroidX's AppCompatActivity (not served here as a jar): a plain Activity that
// tells the process lifecycle stand-in (androidx.lifecycle.ProcessLifecycleOwner) when a screen
// starts and stops.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class AppCompatActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        // Unlike AndroidX, only these screens reach the process lifecycle.
        ProcessLifecycleOwner.instance.started();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.instance.stopped();
    }
}
