/*
 * Runs a CountDownTimer of the given length that ticks about a hundred times, writing the percent
 * elapsed into Splash.progress and its bar. onFinish forces the final 100, starts PeriodicTable
 * and finishes the splash, so back does not return to it.
 */
package app.ads;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrolio.periodictable.PeriodicTable;
import com.valrolio.periodictable.Splash;

/**
 * Runs the splash for the time given, moving its progress bar from 0 to 100, then opens the main
 * table and finishes the splash.
 */
public final class SplashTimer extends CountDownTimer {

    public final Splash splash;
    public final long duration;

    public SplashTimer(Splash splash, long duration) {
        // The tick interval is a hundredth of the run; for example, 5000 ms gives 50 ms ticks.
        super(duration, duration / 100);
        this.splash = splash;
        this.duration = duration;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Multiplying before dividing keeps integer precision. With 5000 ms in all and 1200 left,
        // (3800 * 100) / 5000 gives 76.
        splash.progress = (int) ((duration - millisUntilFinished) * 100 / duration);
        splash.progressBar.setProgress(splash.progress);
    }

    @Override
    public final void onFinish() {
        // CountDownTimer does not call onTick at zero, so this call is what sets the bar to 100
        // before the switch.
        onTick(0);
        splash.startActivity(new Intent(splash, PeriodicTable.class));
        splash.finish();
    }
}
