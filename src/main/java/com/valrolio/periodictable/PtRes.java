/*
 * Lists the elements of one category, or all of them, read from the PtCode SQLite table. onCreate
 * takes the category code from PeriodicTable.selectedGroup, sets the matching colours and title,
 * and fills the ListView. filterElements fills it by matching a code against the Abrev column, and
 * loadAllElements fills it without a filter. Both methods rebuild repository.rows in place and
 * make resultRows point to that same list. Both also leave selectedElement pointing at the last
 * row's map. Click, touch and text listeners are attached only after the first fill.
 */
package com.valrolio.periodictable;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.ElementRepository;
import app.ads.FilterTextWatcher;
import app.ads.NoOpCallback;
import app.ads.PostedAction;
import app.ads.ResultClickListener;
import app.ads.ResultTouchListener;

public class PtRes extends AppCompatActivity
{
    /**
     * Self-reference set at the start of onCreate and used as the adapter's context. It is null
     * before onCreate, so both list-filling methods need onCreate to have run first.
     */
    public PtRes activity;

    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Category code copied from PeriodicTable.selectedGroup. Values 0 to 10 choose a filter, 12
     * lists everything, and any other value fills nothing.
     */
    public int mode = 0;
    public boolean spareFlag = true;
    public String spareText1, spareText2, spareText3, spareText4, filterText = "";

    public RelativeLayout titleLayout, searchLayout, searchResultLayout, listLayout, listContainerLayout;
    public RelativeLayout elementLayout;

    public TextView titleText;
    public TextView elementNameText;
    public TextView symbolText;
    public TextView atomicNumberText;
    public TextView atomicMassText;
    public ListView elementListView;
    public EditText filterEditText;

    // Create a database instance
    public final ElementRepository repository = new ElementRepository(this);
    /**
     * Always the map of the last row scanned, not an item the user chose. With a filter it can be
     * an empty map for a row that did not match.
     */
    public HashMap<String, String> selectedElement;
    /**
     * After either list-filling method runs, this is the same list object as repository.rows, not
     * a copy.
     */
    public ArrayList<HashMap<String, String>> resultRows = new ArrayList<>();
    public static final int defaultFilter = "".hashCode();

    // The filterElements method filters the list of elements based on the provided string,
    // updating the list view with the filtered elements.
    public final void filterElements(ListView elementListView, String stringFilter) {
        // This writable handle is replaced by the readable one below before any query runs.
        repository.database = repository.helper.getWritableDatabase();

        // The adapter is detached first because resultRows may be the same list as repository.rows.
        // Clearing it below would otherwise change the attached adapter's data behind its back.
        elementListView.setAdapter(null);
        resultRows.clear();

        repository.database = repository.helper.getReadableDatabase();
        // entries is repository.rows itself, not a copy. After this method, resultRows and
        // repository.rows are the same list.
        ArrayList<HashMap<String, String>> entries = repository.rows;
        entries.clear();

        // Select All Query
        String selectQuery = "SELECT  * FROM PtCode";
        // SELECT * returns columns in table order. The indexes below take 0 to 5 to be ID, Name,
        // Symbol, AtomicNumber, AtomicMass and Abrev.
        Cursor cursor = repository.database.rawQuery(selectQuery, null);

        // Loop through all rows and add to list again
        if (cursor.moveToFirst()) {
            do {
                // A new map is made for every row, including rows that fail the filter. Each list
                // entry is therefore distinct, but repository.map can end up as an unmatched, empty
                // map.
                repository.map = new HashMap<>();
                // A substring test against the upper-cased filter. For example, "alk" becomes
                // "ALK" and matches an Abrev of "ALK" or of "XALKY". An empty filter matches every
                // row, because contains("") is true.
                if(cursor.getString(5).contains(stringFilter.toUpperCase())) {
                    repository.map.put("ID", cursor.getString(0));
                    repository.map.put("Name", cursor.getString(1));
                    repository.map.put("Symbol", cursor.getString(2));
                    repository.map.put("AtomicNumber", cursor.getString(3));
                    repository.map.put("AtomicMass", cursor.getString(4));
                    repository.map.put("Abrev", cursor.getString(5));
                    entries.add(repository.map);
                }
            }while(cursor.moveToNext());
        }

        cursor.close();
        // The database is closed after each fill, so every later call reopens it through the
        // helper.
        repository.database.close();

        // With zero rows, the loop never runs, so selectedElement takes whatever repository.map
        // held before.
        selectedElement = repository.map;
        resultRows = entries;

        // Update the ListView
        SimpleAdapter adapter = new SimpleAdapter(
                activity, // Context
                resultRows, // Data
                R.layout.listview_layout, // Layout resource for each item
                new String[]{"Name", "Symbol", "AtomicNumber", "AtomicMass"},
                new int[]{R.id.nameTextView, R.id.symbolTextView, R.id.atomicNumberTextView, R.id.atomicMassTextView}
        );
        elementListView.setAdapter(adapter);

    }

    // The loadAllElements method loads all elements into the list view.
    public final void loadAllElements(ListView elementListView) {
        // Follows the same steps as filterElements, including detaching the adapter and closing
        // the database, but without the Abrev test, so every row in PtCode is listed.
        repository.database = repository.helper.getWritableDatabase();

        elementListView.setAdapter(null);
        resultRows.clear();

        repository.database = repository.helper.getReadableDatabase();
        ArrayList<HashMap<String, String>> entries = repository.rows;
        entries.clear();

        // Select All Query
        String selectQuery = "SELECT  * FROM PtCode";
        Cursor cursor = repository.database.rawQuery(selectQuery, null);

        // Loop through all rows and add to list again
        if (cursor.moveToFirst()) {
            do {
                repository.map = new HashMap<>();
                repository.map.put("ID", cursor.getString(0));
                repository.map.put("Name", cursor.getString(1));
                repository.map.put("Symbol", cursor.getString(2));
                repository.map.put("AtomicNumber", cursor.getString(3));
                repository.map.put("AtomicMass", cursor.getString(4));
                repository.map.put("Abrev", cursor.getString(5));
                entries.add(repository.map);
            }while(cursor.moveToNext());
        }
        cursor.close();
        repository.database.close();

        // As in filterElements, selectedElement ends as the last row's map. With an empty table it
        // keeps the previous repository.map.
        selectedElement = repository.map;
        resultRows = entries;

        // Update the ListView
        SimpleAdapter adapter = new SimpleAdapter(
                activity, // Context
                resultRows, // Data
                R.layout.listview_layout, // Layout resource for each item
                new String[]{"Name", "Symbol", "AtomicNumber", "AtomicMass"},
                new int[]{R.id.nameTextView, R.id.symbolTextView, R.id.atomicNumberTextView, R.id.atomicMassTextView}
        );
        elementListView.setAdapter(adapter);

    }

    @Override
    public final void onCreate(Bundle intentBundle)
    {
        super.onCreate(intentBundle);
        setContentView(R.layout.ptres);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        activity = this;

        // This is read once, so a later change to the static value does not affect this screen
        // until it is recreated.
        mode = PeriodicTable.selectedGroup;

        titleText = findViewById(R.id.txtvttle);
        elementNameText = findViewById(R.id.txtvelname);
        symbolText = findViewById(R.id.txtvsymb);
        atomicNumberText = findViewById(R.id.txtvatomnumb);
        atomicMassText = findViewById(R.id.txtvatomass);
        elementListView = findViewById(R.id.lstv);
        titleLayout = findViewById(R.id.layres);
        elementLayout = findViewById(R.id.layelemcat);
        searchLayout = findViewById(R.id.layserch);
        searchResultLayout = findViewById(R.id.layreserch);
        listLayout = findViewById(R.id.laylstv);
        listContainerLayout = findViewById(R.id.laylist);
        filterEditText = findViewById(R.id.edtflter);

        // Set search layout visibility to INVISIBLE
        searchLayout.setVisibility(View.INVISIBLE);
        // Both search panels start hidden. Only mode 12 makes searchLayout visible again.
        searchResultLayout.setVisibility(View.INVISIBLE);

        MobileAds.initialize(this, new NoOpCallback(2));

        adContainer = findViewById(R.id.ad_view_container);
        // The posted action runs on the UI thread after onCreate returns. It is given this
        // activity and code 20.
        adContainer.post(new PostedAction(20, activity));

        // For modes 0 to 10, mode n uses colour clrn and title str(n+1), then filters by a
        // category code. For example, mode 3 gives clr3, str4 and the filter "POST". Mode 11, and
        // any value with no case, leaves the layout title and colours unchanged and the list
        // without an adapter.
        switch (mode)
        {
            case 0:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr0));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr0));
                titleText.setText(getString(R.string.str1));
                filterElements(elementListView, "ALK");
                break;
            case 1:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr1));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr1));
                titleText.setText(getString(R.string.str2));
                filterElements(elementListView, "ALM");
                break;
            case 2:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr2));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr2));
                titleText.setText(getString(R.string.str3));
                filterElements(elementListView, "TRM");
                break;
            case 3:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr3));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr3));
                titleText.setText(getString(R.string.str4));
                filterElements(elementListView, "POST");
                break;
            case 4:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr4));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr4));
                titleText.setText(getString(R.string.str5));
                filterElements(elementListView, "MET");
                break;
            case 5:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr5));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr5));
                titleText.setText(getString(R.string.str6));
                filterElements(elementListView, "ONM");
                break;
            case 6:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr6));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr6));
                titleText.setText(getString(R.string.str7));
                filterElements(elementListView, "HAL");
                break;
            case 7:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr7));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr7));
                titleText.setText(getString(R.string.str8));
                filterElements(elementListView, "UNP");
                break;
            case 8:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr8));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr8));
                titleText.setText(getString(R.string.str9));
                filterElements(elementListView, "NOB");
                break;
            case 9:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr9));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr9));
                titleText.setText(getString(R.string.str10));
                filterElements(elementListView, "LNT");
                break;
            case 10:
                titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr10));
                elementLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.clr10));
                titleText.setText(getString(R.string.str11));
                filterElements(elementListView, "ACT");
                break;
            // The only case that lists every row and shows the search panel. It sets no background
            // colours.
            case 12:
                titleText.setText(getString(R.string.strall));
                loadAllElements(elementListView);
                searchLayout.setVisibility(View.VISIBLE);
                break;
        }

        // These listeners are attached after the list is filled, so none of them can fire during
        // the initial fill.
        elementListView.setOnItemClickListener(new ResultClickListener(this, 2));

        filterEditText.addTextChangedListener(new FilterTextWatcher(this, 2));

        // Set onTouch listener for the layouts
        listContainerLayout.setOnTouchListener(new ResultTouchListener(0, this));
        // The touch codes are 0 for the list container and 1 for the search panel.
        searchLayout.setOnTouchListener(new ResultTouchListener(1, this));

    }

    @Override
    public final void onBackPressed() {
        // finish runs first, and then a new PeriodicTable instance is started, so this screen is
        // not left on the back stack.
        finish();
        Intent ptFrm = new Intent(PtRes.this, PeriodicTable.class);
        startActivity(ptFrm);
    }

    @Override
    public final void onDestroy() {
        // Nothing in this class assigns adView, so each lifecycle hook checks it for null
        // first.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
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
