/*
 * Robolectric tests of the screens apart from ads. They cover the splash timer, the one-time
 * filling of the element table, and the pressed look and navigation of the main table's thirteen
 * areas. They also check a group's list, search by category code, the details shown on a tap, the
 * about screen's link, share and mail intents, and the back button on each screen. Backgrounds are
 * compared by the resource they were created from, and started activities are read from the
 * shadow's queue.
 */
package com.valrolio.periodictable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import app.ads.ElementDbHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static void touch(View view, int action) {
        // A release at 0,0 with zero times; dispatchTouchEvent reaches the view's touch listener
        // as a real touch would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    static int look(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one,
        // and an empty queue makes this line throw NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static PtRes results(int group) {
        // The table is set up first so the element rows it writes on first launch exist for PtRes
        // to list.
        Robolectric.buildActivity(PeriodicTable.class).setup();
        // selectedGroup is static and read when PtRes is created, so it must be set before the
        // build.
        PeriodicTable.selectedGroup = group;
        return Robolectric.buildActivity(PtRes.class).setup().get();
    }

    static List<String> symbols(PtRes res) {
        List<String> symbols = new ArrayList<>();
        for (int i = 0; i < res.elementListView.getAdapter().getCount(); i++) {
            symbols.add(((HashMap<String, String>) res.elementListView.getAdapter().getItem(i)).get("Symbol"));
        }
        return symbols;
    }

    @Test
    public void splashOpensTheTableAfterFiveSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // At 4900 ms the bar is at 90 or more but the splash is still running; 200 ms more takes
        // it past the end.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(splash.progressBar.getProgress() >= 90);
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(PeriodicTable.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchFillsTheElementsOnce() {
        Robolectric.buildActivity(PeriodicTable.class).setup();
        // Two launches still leave 118 rows, so the fill must not repeat when the table already
        // has rows.
        Robolectric.buildActivity(PeriodicTable.class).setup();
        // Any context opens the same database file; the Splash activity is only built here, not
        // set up.
        ElementDbHelper helper = new ElementDbHelper(Robolectric.buildActivity(Splash.class).get());
        assertEquals(118, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "PtCode"));
    }

    @Test
    public void eachTableAreaShowsItsPressAndOpensItsScreenOnRelease() {
        PeriodicTable table = Robolectric.buildActivity(PeriodicTable.class).setup().get();
        // An area's index is the group it opens: 0 to 10 are single groups, index 11 is all
        // elements and index 12 is the about screen.
        int[] areas = {R.id.lay0, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.lay6, R.id.lay7,
                R.id.lay8, R.id.lay9, R.id.lay10, R.id.layall, R.id.layabb};
        for (int group = 0; group < areas.length; group++) {
            View area = table.findViewById(areas[group]);
            boolean about = area == table.aboutLayout;
            int normal = about ? R.drawable.abb : R.drawable.background_borderklk;
            int pressed = about ? R.drawable.abbk : R.drawable.background_border;
            // Resetting to -1 before each area keeps a value left over from the previous area from
            // passing the check.
            PeriodicTable.selectedGroup = -1;
            assertEquals(normal, look(area));
            touch(area, MotionEvent.ACTION_DOWN);
            // A move after the press keeps the pressed look, and nothing opens until the release.
            touch(area, MotionEvent.ACTION_MOVE);
            assertEquals(pressed, look(area));
            assertNull(shadowOf(table).getNextStartedActivity());
            touch(area, MotionEvent.ACTION_UP);
            assertEquals(normal, look(area));
            assertEquals((about ? PtAbb.class : PtRes.class).getName(), started(table));
            // The all-elements area sets 12, the code that results(12) uses to list all 118; the
            // about area leaves -1.
            assertEquals(about ? -1 : group == 11 ? 12 : group, PeriodicTable.selectedGroup);
        }
    }

    @Test
    public void aGroupListsItsTitleColoursAndOnlyItsElements() {
        // Group 6 gives the title, the colour clr6 on the element panel and its five symbols in
        // list order.
        PtRes res = results(6);
        assertEquals("Halogens", res.titleText.getText().toString());
        assertEquals(res.getColor(R.color.clr6), ((ColorDrawable) res.elementLayout.getBackground()).getColor());
        assertEquals(Arrays.asList("F", "Cl", "Br", "I", "At"), symbols(res));
    }

    @Test
    public void allElementsAreSearchedByCategoryCode() {
        PtRes res = results(12);
        assertEquals(118, symbols(res).size());
        assertEquals(View.INVISIBLE, res.searchResultLayout.getVisibility());
        touch(res.searchLayout, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, res.searchResultLayout.getVisibility());
        // setText reaches FilterTextWatcher. "nob" leaves exactly the six rows He to Rn, and the
        // empty string brings all rows back.
        res.filterEditText.setText("nob");
        assertEquals(Arrays.asList("He", "Ne", "Ar", "Kr", "Xe", "Rn"), symbols(res));
        res.filterEditText.setText("");
        assertEquals(118, symbols(res).size());
        // A release on the list area hides the search field again.
        touch(res.listContainerLayout, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, res.searchResultLayout.getVisibility());
    }

    @Test
    public void tappingARowShowsItsDetails() {
        PtRes res = results(12);
        // Position 25 with a null view goes through ResultClickListener; row 25 of the full list
        // is the 26th element.
        res.elementListView.performItemClick(null, 25, 25);
        // assertSame shows that the adapter's own row object is kept, not a copy.
        assertSame(res.resultRows.get(25), res.selectedElement);
        assertEquals("Iron Fe 26 55.85", res.elementNameText.getText() + " " + res.symbolText.getText() + " "
                + res.atomicNumberText.getText() + " " + res.atomicMassText.getText());
    }

    @Test
    public void aboutShowsTheVersionAndOpensLinkShareAndMail() {
        PtAbb abb = Robolectric.buildActivity(PtAbb.class).setup().get();
        assertEquals("V 1.0", abb.versionText.getText().toString());
        // The tube area looks pressed on the touch and normal again on release, and the release
        // opens a VIEW intent.
        touch(abb.tubeLayout, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.cttubek, look(abb.tubeLayout));
        touch(abb.tubeLayout, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.cttube, look(abb.tubeLayout));
        Intent link = shadowOf(abb).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://www.example.com/", link.getAction() + " " + link.getData());

        touch(abb.shareLayout, MotionEvent.ACTION_UP);
        // Share and mail are wrapped in a chooser, so the real intent sits in EXTRA_INTENT.
        Intent share = shadowOf(abb).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.valrolio.periodictable",
                share.getStringExtra(Intent.EXTRA_TEXT));

        touch(abb.mailLayout, MotionEvent.ACTION_UP);
        Intent mail = shadowOf(abb).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto postmaster@app-support.example periodictable:", mail.getData().getScheme() + " "
                + mail.getData().getSchemeSpecificPart() + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backLeadsToTheTableAndFromThereOutOfTheApp() {
        PtRes res = results(0);
        // Back on a result or about screen finishes it and starts the table explicitly.
        res.onBackPressed();
        assertTrue(res.isFinishing());
        assertEquals(PeriodicTable.class.getName(), started(res));
        PtAbb abb = Robolectric.buildActivity(PtAbb.class).setup().get();
        abb.onBackPressed();
        assertTrue(abb.isFinishing());
        assertEquals(PeriodicTable.class.getName(), started(abb));
        PeriodicTable table = Robolectric.buildActivity(PeriodicTable.class).setup().get();
        table.onBackPressed();
        // Back on the table moves the task to the background instead of finishing, so the table
        // stays alive.
        assertTrue(shadowOf(table).isTaskMovedToBack());
        assertFalse(table.isFinishing());
    }
}
