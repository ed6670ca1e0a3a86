package com.valrolio.periodictable;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.a0_2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e0.n1_2;

import java.util.concurrent.Executor;

import r2.d_2;
import r2.i_2;
import r2.j0_2;
import r2.k0_2;
import r2.k_2;
import r2.l;
import r2.m_2;
import r2.o_2;
import r2.z_2;

import r3.a_2;

import app.ads.ConsentFailureLogger;
import app.ads.ConsentFormShower;
import app.ads.ElementRepository;
import app.ads.ElementTouchListener;
import app.ads.NoOpCallback;
import app.ads.PostedAction;

/**
 * Main screen. On the first launch it fills the PtCode table, and it attaches a touch listener
 * with a numeric code to each group layout.
 */
public class PeriodicTable extends AppCompatActivity
{
    /**
     * PtRes.onCreate reads this value once as its mode, so any value stored here must match a case
     * in PtRes's switch (0–10 or 12).
     */
    public static int selectedGroup;
    public PeriodicTable activity;

    public k0_2 consentInfo;

    public final ElementRepository dbHelper = new ElementRepository(this);

    public AdView adView;
    public FrameLayout adContainer;

    public RelativeLayout allLayout;
    public RelativeLayout abbreviationLayout;
    public RelativeLayout group0Layout, group1Layout, group2Layout, group3Layout, group4Layout, group5Layout, group6Layout, group7Layout, group8Layout, group9Layout, group10Layout;


    /**
     * Must be called on the main thread, otherwise it throws IllegalStateException. If no consent
     * form has been loaded yet, it returns without creating or loading any web view.
     */
    public final void showConsentForm() {
        ConsentFormShower formShower = new ConsentFormShower(this);
        ConsentFailureLogger showFormListener = new ConsentFailureLogger();
        k_2 consentManager = (k_2) d_2.a(this).e.d();
        Handler mainHandler = z_2.a;
        // The thread check runs after the consent manager is fetched, so only that lookup happens
        // before a wrong-thread call throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        l loadedConsentForm = (l) consentManager.b.get();
        if (loadedConsentForm == null) {
            new j0_2("No available form can be built.",3).a();
            return;
        }
        a0_2 formLoader = (a0_2) consentManager.a.d();
        formLoader.e = loadedConsentForm;
        r2.j_2 formPresenter = (r2.j_2) ((r2.f0_2) new r2.FormPresenterFactory((d_2) formLoader.d, loadedConsentForm).e).d();
        r2.n_2 formWebView = ((o_2) formPresenter.e).d();
        formPresenter.g = formWebView;
        // Colour 0 is fully transparent, so the form's own HTML decides what is drawn behind its
        // content.
        formWebView.setBackgroundColor(0);
        formWebView.getSettings().setJavaScriptEnabled(true);
        formWebView.setWebViewClient(new m_2(formWebView));
        formPresenter.i.set(new i_2(formShower, showFormListener));
        WebView presenterWebView = formPresenter.g;
        r2.l formData = formPresenter.d;
        // The form HTML comes from formData.b and is loaded with formData.a as its base URL, as
        // UTF-8 text/html.
        presenterWebView.loadDataWithBaseURL(formData.a, formData.b, "text/html", "UTF-8", null);
        // Queued on the same handler, z_2.a, to run 10000 ms (10 s) after loading starts.
        z_2.a.postDelayed(new PostedAction(14, formPresenter), 10000L);
    }

    @Override
    public final void onCreate(Bundle intentBundle)
    {
        super.onCreate(intentBundle);
        setContentView(R.layout.ptfrm1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //AdMob setup
        activity = this;

        a_2 paramsBuilder = new a_2();
        paramsBuilder.c = false;
        a_2 consentParams = new a_2(paramsBuilder);
        // The consent request runs on the executor held by consentInfo.b, not inline in onCreate.
        consentInfo = (k0_2) d_2.a(this).h.d();
        ConsentFormShower formShower = new ConsentFormShower(this);
        ConsentFailureLogger formListener = new ConsentFailureLogger();
        g1.k_2 consentExecutor = consentInfo.b;
        ((Executor) consentExecutor.d).execute(new n1_2(consentExecutor, this, consentParams, formShower, formListener));

        MobileAds.initialize(this, new NoOpCallback(0));

        adContainer = findViewById(R.id.ad_view_container);
        // Posted to the container's message queue, so it runs only after onCreate has returned.
        adContainer.post(new PostedAction(19, activity));

        // A missing key reads as true, so a fresh install or cleared app data counts as a first
        // launch.
        SharedPreferences prefs = getSharedPreferences("FrstRunPrefs", MODE_PRIVATE);
        boolean isFirstTimeLaunch = prefs.getBoolean("isFirstTimeLaunch", true);
        if(isFirstTimeLaunch)
        {
            // Fill the element table on the first launch
            dbHelper.database = dbHelper.helper.getWritableDatabase();
            // Each element array maps index 0–4 to Name, Symbol, AtomicNumber, AtomicMass and
            // Abrev. PtRes later reads these back as cursor columns 1–5, after the ID in column 0.
            for (String[] element : dbHelper.elements) {
                ContentValues values = new ContentValues();
                values.put("Name", element[0]);
                values.put("Symbol", element[1]);
                values.put("AtomicNumber", element[2]);
                values.put("AtomicMass", element[3]);
                values.put("Abrev", element[4]);
                dbHelper.database.insert("PtCode", null, values);
            }
            // The flag is cleared only after every insert has run. If the process dies before
            // apply, the insert loop runs again on the next launch.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isFirstTimeLaunch", false);
            editor.apply();
        }

        allLayout = findViewById(R.id.layall);
        abbreviationLayout = findViewById(R.id.layabb);
        group0Layout = findViewById(R.id.lay0);
        group1Layout = findViewById(R.id.lay1);
        group2Layout = findViewById(R.id.lay2);
        group3Layout = findViewById(R.id.lay3);
        group4Layout = findViewById(R.id.lay4);
        group5Layout = findViewById(R.id.lay5);
        group6Layout = findViewById(R.id.lay6);
        group7Layout = findViewById(R.id.lay7);
        group8Layout = findViewById(R.id.lay8);
        group9Layout = findViewById(R.id.lay9);
        group10Layout = findViewById(R.id.lay10);

        // Set onTouch listener for the layouts
        abbreviationLayout.setOnTouchListener(new ElementTouchListener(activity, 8));
        // The codes do not follow layout order: group3–group10 use 0–7, abbreviation uses 8, all
        // uses 9, and group0–group2 use 10–12.
        allLayout.setOnTouchListener(new ElementTouchListener(activity, 9));
        group0Layout.setOnTouchListener(new ElementTouchListener(activity, 10));
        group1Layout.setOnTouchListener(new ElementTouchListener(activity, 11));
        group2Layout.setOnTouchListener(new ElementTouchListener(activity, 12));
        group3Layout.setOnTouchListener(new ElementTouchListener(activity, 0));
        group4Layout.setOnTouchListener(new ElementTouchListener(activity, 1));
        group5Layout.setOnTouchListener(new ElementTouchListener(activity, 2));
        group6Layout.setOnTouchListener(new ElementTouchListener(activity, 3));
        group7Layout.setOnTouchListener(new ElementTouchListener(activity, 4));
        group8Layout.setOnTouchListener(new ElementTouchListener(activity, 5));
        group9Layout.setOnTouchListener(new ElementTouchListener(activity, 6));
        group10Layout.setOnTouchListener(new ElementTouchListener(activity, 7));
    }

    @Override
    public final void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its state are kept.
        moveTaskToBack(true);
    }

    @Override
    public final void onDestroy() {
        // Nothing in this class assigns adView, so it may still be null in onDestroy, onPause
        // and onResume.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause, and in onResume it is resumed after
        // super.onResume.
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }
}
