/*
 * Draws 27 index letters in equal vertical cells and maps each touch's y position to one of those
 * cells. The current field links the two: touch handling sets it, the next draw colours that
 * letter green, and lifting the finger resets it to -1. A letter is acted on only when the touched
 * cell changes, either through the listener or by moving the attached list.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * Letter index beside a contact list (A to Z, then #). Touching or dragging over a letter reports
 * it to the listener; without a listener the list jumps to the letter's section itself when its
 * adapter is a SectionIndexer.
 */
public class Sidebar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;
    private OnTouchingLetterChangedListener listener;
    private int current = -1;

    public Sidebar(Context context) {
        this(context, null);
    }

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter is centred in its cell, because subtracting half of ascent plus descent
        // moves the baseline so the glyphs sit on the cell's midline.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == current ? 0xFF1AAD19 : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, a 540 px bar gives 20 px cells, so y = 100 maps to 100 / 540 × 27 =
                // 5, which is F. The clamp holds drags above or below the bar on A or #.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != current) {
                    current = index;
                    select(LETTERS[index]);
                    invalidate();
                }
                // Returning true on down keeps the following move events coming to this view.
                return true;
            default:
                // Any other action, such as up or cancel, clears the highlight.
                current = -1;
                invalidate();
                return true;
        }
    }

    private void select(String letter) {
        if (listener != null) {
            listener.onTouchingLetterChanged(letter);
            return;
        }
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof SectionIndexer) {
            SectionIndexer indexer = (SectionIndexer) adapter;
            Object[] sections = indexer.getSections();
            for (int i = 0; sections != null && i < sections.length; i++) {
                // Sections are matched by their string form, so a jump happens only when the
                // indexer's sections print as these letters.
                if (letter.equals(String.valueOf(sections[i]))) {
                    listView.setSelection(indexer.getPositionForSection(i));
                    return;
                }
            }
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
