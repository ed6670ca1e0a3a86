/*
 * Shows the splash layout and starts a SplashTimer bound to this activity with a 5000 ms duration.
 * After that it stores the progress bar in a public field. progress starts at 0.
 */
package com.valrolio.periodictable;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashTimer;

public class Splash extends AppCompatActivity
{
    public ProgressBar progressBar;
    public int progress = 0;
    public static final int spareCode = "".hashCode();

    @Override
    public final void onCreate(Bundle intentBundle)
    {
        super.onCreate(intentBundle);
        setContentView(R.layout.splash_screen);
        SplashTimer timer = new SplashTimer(Splash.this, 5000L); // 5000 milliseconds for 5 seconds.
        timer.start();

        progressBar = findViewById(R.id.prgLoading);

    }
}
