/*
 * Runs the app instead of checking it: it launches the app as the launcher would, prints the
 * visible texts of the first screen, lets five seconds of main-looper time pass, then opens the
 * activity started next and prints its texts. Nothing is asserted, so it fails only on an
 * exception.
 */
package com.valrolio.periodictable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric as Android would (README): mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity from the manifest, which is the splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        show("Started", splash);
        // Five seconds is the splash run; with less time no activity has been started, and open()
        // then throws NullPointerException.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity next = open(shadowOf(app).getNextStartedActivity());
        System.out.println("Splash finished: " + splash.isFinishing());
        show("Then on screen", next);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Robolectric builds activities by class, so the class is loaded from the intent's
        // component name.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed to the build so the activity sees the intent it was started with.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void show(String when, Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(when + ": " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Only TextViews that are shown and not empty count; ViewGroups are walked depth-first, so
        // texts print in view-tree order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
