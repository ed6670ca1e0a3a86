package app.ads;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.periodictable.PeriodicTable;
import com.valrolio.periodictable.PtAbb;
import com.valrolio.periodictable.PtRes;
import com.valrolio.periodictable.R;

/**
 * Touch handler for one button on the periodic table screen. The button index picks which layout
 * gets the pressed look and which group opens. The mapping does not follow index order.
 */
public final class ElementTouchListener
        implements View.OnTouchListener {

    public final PeriodicTable table;
    public final int button;

    /**
     * i is the button index. Any value not listed in the switch falls to the default branch, which
     * is group 2.
     */
    public ElementTouchListener(PeriodicTable pt, int i) {
        button = i;
        table=pt;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Index to target: 0-7 open groups 3-10, 8 opens the abbreviation screen, 9 opens all
        // elements (group 12), and 10 and 11 open groups 0 and 1. Anything else opens group 2.
        switch (button) {
            default:
                PeriodicTable table = this.table;
                // Press shows the pressed background; release restores the normal one and
                // launches. Other actions, such as move or cancel, change nothing.
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table.group2Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table.group2Layout.setBackgroundResource(R.drawable.background_borderklk);
                    // The static selection is written before the launch. The intent carries no
                    // extras, so this field is the only value handed over.
                    PeriodicTable.selectedGroup= 2;
                    Intent gi = new Intent(table.activity, PtRes.class);
                    // Every button uses request code 0, so results cannot be told apart by code.
                    table.startActivityForResult(gi,0);
                }
                // Returning true consumes the press. Returning false on ACTION_DOWN would stop the
                // release from ever arriving.
                return true;
            case 11:
                PeriodicTable table12 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table12.group1Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table12.group1Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 1;
                    Intent gi = new Intent(table12.activity, PtRes.class);
                    table12.startActivityForResult(gi,0);
                }
                return true;
            case 10:
                PeriodicTable table11 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table11.group0Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table11.group0Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 0;
                    Intent gi = new Intent(table11.activity, PtRes.class);
                    table11.startActivityForResult(gi,0);
                }
                return true;
            case 9:
                PeriodicTable table10 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table10.allLayout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table10.allLayout.setBackgroundResource(R.drawable.background_borderklk);
                    // 12 stands for the whole table rather than a single group.
                    PeriodicTable.selectedGroup= 12;
                    Intent gi = new Intent(table10.activity, PtRes.class);
                    table10.startActivityForResult(gi,0);
                }
                return true;
            case 8:
                PeriodicTable table9 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    // This button uses its own drawables and leaves selectedGroup alone, so the
                    // last group chosen is kept.
                    table9.abbreviationLayout.setBackgroundResource(R.drawable.abbk);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table9.abbreviationLayout.setBackgroundResource(R.drawable.abb);
                    Intent gi = new Intent(table9.activity, PtAbb.class);
                    table9.startActivityForResult(gi,0);
                }

                return true;
            case 7:
                PeriodicTable table8 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table8.group10Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table8.group10Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 10;
                    Intent gi = new Intent(table8.activity, PtRes.class);
                    table8.startActivityForResult(gi,0);
                }
                return true;
            case 6:
                PeriodicTable table7 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table7.group9Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table7.group9Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 9;
                    Intent gi = new Intent(table7.activity, PtRes.class);
                    table7.startActivityForResult(gi,0);
                }
                return true;
            case 5:
                PeriodicTable table6 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table6.group8Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table6.group8Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 8;
                    Intent gi = new Intent(table6.activity, PtRes.class);
                    table6.startActivityForResult(gi,0);
                }
                return true;
            case 4:
                PeriodicTable table5 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table5.group7Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table5.group7Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 7;
                    Intent gi = new Intent(table5.activity, PtRes.class);
                    table5.startActivityForResult(gi,0);
                }
                return true;
            case 3:
                PeriodicTable table4 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table4.group6Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table4.group6Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 6;
                    Intent gi = new Intent(table4.activity, PtRes.class);
                    table4.startActivityForResult(gi,0);
                }
                return true;
            case 2:
                PeriodicTable table3 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table3.group5Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table3.group5Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 5;
                    Intent gi = new Intent(table3.activity, PtRes.class);
                    table3.startActivityForResult(gi,0);
                }
                return true;
            case 1:
                PeriodicTable table2 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table2.group4Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table2.group4Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 4;
                    Intent gi = new Intent(table2.activity, PtRes.class);
                    table2.startActivityForResult(gi,0);
                }
                return true;
            case 0:
                PeriodicTable table13 = this.table;
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    table13.group3Layout.setBackgroundResource(R.drawable.background_border);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    table13.group3Layout.setBackgroundResource(R.drawable.background_borderklk);
                    PeriodicTable.selectedGroup= 3;
                    Intent gi = new Intent(table13.activity, PtRes.class);
                    table13.startActivityForResult(gi,0);
                }
                return true;
        }
    }
}
