// Stand-in for AndroidX's activity base class (not served here as a jar): a plain Activity that
// tells the process lifecycle stand-in (androidx.lifecycle.c0_2) when a screen starts and stops.
package d;

import android.app.Activity;

import androidx.lifecycle.c0_2;

public class n_2 extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        c0_2.k.started();
    }

    @Override
    protected void onStop() {
        super.onStop();
        c0_2.k.stopped();
    }
}
