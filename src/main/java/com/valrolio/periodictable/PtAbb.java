/*
 * Shows an about screen. It reads the app's version name from the package manager and displays it
 * as "V " followed by the name. It attaches touch listeners with codes 0, 1 and 2 to the tube,
 * share and mail layouts. Pressing back finishes this activity and starts a new PeriodicTable.
 */
package com.valrolio.periodictable;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AbbTouchListener;

public class PtAbb extends AppCompatActivity
{
    public String tubeUrl;
    public String versionName;
    public TextView versionText;
    public RelativeLayout shareLayout, mailLayout, tubeLayout;

    @Override
    public final void onCreate(Bundle intentBundle)
    {
        super.onCreate(intentBundle);
        setContentView(R.layout.ptabb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Read from the string resource into a public field. Nothing in this class reads it again.
        tubeUrl = getString(R.string.strtub);

        mailLayout = findViewById(R.id.laymail);
        shareLayout = findViewById(R.id.layshare);
        tubeLayout = findViewById(R.id.laytube);

        versionText = findViewById(R.id.txtvers);
        // If this package's info cannot be found, the stack trace is printed. versionName then
        // stays null, and versionText keeps whatever text the layout gave it.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            String versionString = "V " + versionName;
            versionText.setText(versionString);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Set onTouch listener for the layouts
        tubeLayout.setOnTouchListener(new AbbTouchListener(this, 0));
        shareLayout.setOnTouchListener(new AbbTouchListener(this, 1));
        mailLayout.setOnTouchListener(new AbbTouchListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // finish runs before the new PeriodicTable is started, so this screen is not left on the
        // back stack.
        finish();
        Intent ptFrm = new Intent(PtAbb.this, PeriodicTable.class);
        startActivity(ptFrm);
    }
}
