/*
 * Runs the main periodic-table screen. onCreate starts a consent-status request on a background
 * executor, initializes Mobile Ads, and queues the banner setup on the ad container. On the first
 * launch only, it copies the built-in element arrays into the SQLite table PtCode. It then gives
 * each group layout a touch listener with a numeric code. showConsentForm is a separate entry
 * point that builds the consent form's WebView and loads its HTML. The static selectedGroup is
 * what PtRes reads to choose which element category to list.
 */
package com.valrolio.periodictable;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.ConsentManager;
import consent.ExecutorHolder;
import consent.FormData;
import consent.FormException;
import consent.FormLoadListeners;
import consent.FormLoader;
import consent.FormPresenter;
import consent.FormPresenterFactory;
import consent.FormWebView;
import consent.FormWebViewClient;
import consent.InfoUpdateTask;
import consent.RequestParameters;

import support.MainThread;

import app.ads.ConsentFailureLogger;
import app.ads.ConsentFormShower;
import app.ads.ElementRepository;
import app.ads.ElementTouchListener;
import app.ads.NoOpCallback;
import app.ads.PostedAction;

public class PeriodicTable extends AppCompatActivity
{
    /**
     * Static, so one value is shared by every instance of this activity and outlives it.
     * PtRes.onCreate copies it into its own mode field, which chooses the filter and colours.
     * Nothing in this class assigns it.
     */
    public static int selectedGroup;
    /**
     * Self-reference set at the start of onCreate and handed to the touch listeners and the posted
     * ad action. It is null until onCreate runs.
     */
    public PeriodicTable activity;

    public ConsentInfo consentInfo;

    /**
     * Built during field initialization, before onCreate, with this activity as its context. Its
     * database handle is opened only by the first-launch seeding in onCreate.
     */
    public final ElementRepository repository = new ElementRepository(this);

    public AdView adView;
    public FrameLayout adContainer;

    public RelativeLayout allLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout group0Layout, group1Layout, group2Layout, group3Layout, group4Layout, group5Layout, group6Layout, group7Layout, group8Layout, group9Layout, group10Layout;


    /**
     * Must run on the main thread, or it throws IllegalStateException. The consent manager is
     * looked up before that check. If the manager has no built form, it raises a FormException
     * with code 3 through toError and returns without showing anything. Otherwise the loader and
     * the presenter share the same FormData, and the presenter's new WebView receives the HTML. A
     * delayed action on the presenter is queued last.
     */
    public final void showConsentForm() {
        ConsentFormShower formShower = new ConsentFormShower(this);
        ConsentFailureLogger showFormListener = new ConsentFailureLogger();
        ConsentManager consentManager = ConsentComponent.get(this).consentManager.get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData loadedConsentForm = consentManager.availableForm.get();
        if (loadedConsentForm == null) {
            new FormException("No available form can be built.",3).toError();
            return;
        }
        FormLoader formLoader = consentManager.formLoaders.get();
        // The loader is given the same form object that the presenter factory is built from.
        formLoader.form = loadedConsentForm;
        FormPresenter formPresenter = new FormPresenterFactory(formLoader.component, loadedConsentForm).presenter.get();
        FormWebView formWebView = formPresenter.webViewFactory.create();
        formPresenter.webView = formWebView;
        // A transparent background lets the form's own HTML decide what is drawn behind its content.
        formWebView.setBackgroundColor(Color.TRANSPARENT);
        // Without JavaScript the form page's scripts would not run in this WebView.
        formWebView.getSettings().setJavaScriptEnabled(true);
        formWebView.setWebViewClient(new FormWebViewClient(formWebView));
        // The same shower and failure-logger types are used for the consent request in onCreate,
        // so both paths report through the same callbacks.
        formPresenter.loadListeners.set(new FormLoadListeners(formShower, showFormListener));
        FormData formData = formPresenter.form;
        // The form HTML comes from formData.html and is loaded with formData.baseUrl as its base
        // URL, as UTF-8 text/html.
        formPresenter.webView.loadDataWithBaseURL(formData.baseUrl, formData.html, "text/html", "UTF-8", null);
        // Queued on the main-thread handler, to run 10000 ms (10 s) after loading starts.
        MainThread.handler.postDelayed(new PostedAction(14, formPresenter), 10000L);
    }

    @Override
    public final void onCreate(Bundle intentBundle)
    {
        super.onCreate(intentBundle);
        setContentView(R.layout.ptfrm1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //AdMob setup
        activity = this;

        // tagForUnderAgeOfConsent is set to false on a first RequestParameters object. The object
        // actually sent is a second one, constructed from the first.
        RequestParameters paramsBuilder = new RequestParameters();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        RequestParameters consentParams = new RequestParameters(paramsBuilder);
        // The consent request runs on the executor held by consentInfo.executorHolder, not inline in onCreate.
        consentInfo = ConsentComponent.get(this).consentInfo.get();
        ConsentFormShower formShower = new ConsentFormShower(this);
        ConsentFailureLogger formListener = new ConsentFailureLogger();
        ExecutorHolder consentExecutor = consentInfo.executorHolder;
        consentExecutor.executor.execute(new InfoUpdateTask(consentExecutor, this, consentParams, formShower, formListener));

        // NoOpCallback is given a different code at each call site: 0 here, 1 in PtCle and 2 in
        // PtRes.
        MobileAds.initialize(this, new NoOpCallback(0));

        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues the action on the UI thread's message queue, so it runs after onCreate
        // has returned. PtRes does the same with code 20.
        adContainer.post(new PostedAction(19, activity));

        SharedPreferences prefs = getSharedPreferences("FrstRunPrefs", MODE_PRIVATE);
        // The default of true means a fresh install, or cleared app data, counts as a first
        // launch.
        boolean isFirstTimeLaunch = prefs.getBoolean("isFirstTimeLaunch", true);
        if(isFirstTimeLaunch)
        {
            // Fill the element table on the first launch
            repository.database = repository.helper.getWritableDatabase();
            // Each element array is read by position: 0 Name, 1 Symbol, 2 AtomicNumber, 3
            // AtomicMass, 4 Abrev. PtRes later reads the rows back by column index.
            for (String[] element : repository.elements) {
                ContentValues values = new ContentValues();
                values.put("Name", element[0]);
                values.put("Symbol", element[1]);
                values.put("AtomicNumber", element[2]);
                values.put("AtomicMass", element[3]);
                values.put("Abrev", element[4]);
                repository.database.insert("PtCode", null, values);
            }
            // The flag is written only after every insert. If the process stops before apply
            // completes, the next launch inserts the rows again.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isFirstTimeLaunch", false);
            editor.apply();
        }

        // findViewById returns null when an id is not in ptfrm1. The setOnTouchListener calls
        // below would then throw NullPointerException.
        allLayout = findViewById(R.id.layall);
        aboutLayout = findViewById(R.id.layabb);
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
        aboutLayout.setOnTouchListener(new ElementTouchListener(activity, 8));
        // The codes do not follow layout order: group3–group10 use 0–7, about uses 8, all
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
        // The task is moved to the background instead of finishing the activity. Returning to the
        // app resumes this same instance, and it is not recreated.
        moveTaskToBack(true);
    }

    @Override
    public final void onDestroy() {
        // Nothing in this class assigns adView, so it may still be null in onDestroy, onPause
        // and onResume.
        if(adView != null){
            // The ad is destroyed before super.onDestroy, while the activity is still fully alive.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if(adView != null){
            // The ad is paused before the superclass pauses the activity. onResume uses the
            // reverse order and resumes the ad after super.onResume.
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
