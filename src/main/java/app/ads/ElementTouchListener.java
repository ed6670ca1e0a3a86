/*
 * Handles touches on the main screen's group, all-elements and about buttons, picking the target
 * from the index given at construction. On ACTION_DOWN a button gets the background_border
 * drawable. On ACTION_UP it gets background_borderklk, the chosen group number is written to the
 * static PeriodicTable.selectedGroup, and a screen is started for a result with request code 0.
 * Group buttons start PtRes and the about button starts PtAbb. The intent carries no extras, so
 * the group choice travels only through that static field.
 */
package app.ads;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.periodictable.PeriodicTable;
import com.valrolio.periodictable.PtAbb;
import com.valrolio.periodictable.PtRes;
import com.valrolio.periodictable.R;

public final class ElementTouchListener
        implements View.OnTouchListener {

    /**
     * Activity whose layouts are repainted and which starts the next screen; its activity field
     * supplies the intent's context.
     */
    public final PeriodicTable table;
    /**
     * Any index outside 0 to 11, including negative ones, takes the default branch and opens group
     * 2.
     */
    public final int button;

    public ElementTouchListener(PeriodicTable pt, int i) {
        button = i;
        table=pt;
    }
    /**
     * Every branch returns true for every action, so the view keeps receiving the gesture and the
     * UP that starts a screen arrives here. Moves and cancels change nothing.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Index to target: 0-7 open groups 3-10, 8 opens the about screen, 9 opens all
        // elements (group 12), and 10 and 11 open groups 0 and 1. Anything else opens group 2.
        switch (button) {
            // Although listed first, this branch is reached only for indexes that no case names.
            default:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group2Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group2Layout.setBackgroundResource(R.drawable.background_borderklk);
                    // Written before the launch; a later tap on another group button overwrites
                    // it.
                    PeriodicTable.selectedGroup= 2;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    // Every button uses request code 0, so a returned result cannot tell which
                    // button started the screen.
                    table.startActivityForResult(gi,0);
                }
                return true;
            // Same steps as the other group cases; only the layout repainted and the group stored
            // differ.
            case 11:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group1Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group1Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 1;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 10:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group0Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group0Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 0;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 9:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.allLayout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.allLayout.setBackgroundResource(R.drawable.background_borderklk);
                    // 12 is the value this listener uses for the all-elements view, outside the 0
                    // to 10 range that the group buttons store.
                    PeriodicTable.selectedGroup= 12;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            // The about button leaves selectedGroup untouched, so the field keeps whatever group
            // was chosen before.
            case 8:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.aboutLayout.setBackgroundResource(R.drawable.abbk);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    // Its pressed and normal drawables are abbk and abb, not the border pair that
                    // the group buttons use.
                    table.aboutLayout.setBackgroundResource(R.drawable.abb);
                    Intent gi = new Intent(table.activity, PtAbb.class);
                    table.startActivityForResult(gi,0);
                }

                return true;
            // Cases 7 down to 0 store groups 10 down to 3, so index n opens group n + 3. For
            // example, case 4 stores 7.
            case 7:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group10Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group10Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 10;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 6:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group9Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group9Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 9;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 5:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group8Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group8Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 8;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 4:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group7Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group7Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 7;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 3:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group6Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group6Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 6;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 2:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group5Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group5Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 5;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            case 1:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group4Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group4Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 4;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
            // Index 0 is the lowest group button and stores group 3.
            case 0:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group3Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group3Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 3;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    table.startActivityForResult(gi,0);
                }
                return true;
        }
    }
}
