/*
 * Draws 27 index labels evenly down the view's height and turns touches into list jumps.
 * onTouchEvent maps the touch's y to one label, and jumpTo looks that label up in the ListView
 * adapter's sections, unwrapping a HeaderViewListAdapter first and shifting by its header count.
 * Touches do nothing until setListView has been called, or when the adapter is not a
 * SectionIndexer.
 */
package com.android.chinesepeople.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * The letter index beside a contact list (A to Z, then #): touching a letter scrolls the list to
 * the first contact under it, through the list adapter's SectionIndexer.
 */
public class EaseSidebar extends View {
    /**
     * This order sets both where each label is drawn and which label a touch picks, so the two
     * always agree.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal band with its baseline a quarter band above the band's bottom:
        // height 540 gives bands of 20 and draws A at y 15.
        float step = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, step * (i + 1) - step / 4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Same band height as onDraw: at height 540, y 95 gives index 4, E. The clamp keeps a
            // drag above or below the view on A or #.
            int index = (int) (event.getY() / (getHeight() / (float) LETTERS.length));
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            jumpTo(LETTERS[index]);
            return true;
        }
        // UP is consumed as well, so the gesture stays with the sidebar; other actions get View's
        // default handling.
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    private void jumpTo(String letter) {
        if (listView == null) return;
        ListAdapter adapter = listView.getAdapter();
        int headers = 0;
        if (adapter instanceof HeaderViewListAdapter) {
            headers = ((HeaderViewListAdapter) adapter).getHeadersCount();
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // Without a SectionIndexer there is no way to turn a letter into a position.
        if (!(adapter instanceof SectionIndexer)) return;
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        if (sections == null) return;
        for (int i = 0; i < sections.length; i++) {
            // Sections are compared by their string form; a letter with no matching section leaves
            // the list where it is.
            if (letter.equals(String.valueOf(sections[i]))) {
                int position = indexer.getPositionForSection(i);
                // List headers come before the adapter's rows, so the adapter position is shifted
                // by their count.
                if (position >= 0) listView.setSelection(position + headers);
                return;
            }
        }
    }
}
