/*
 * Lays out up to nine pictures. setAdapter rebuilds the children, one CENTER_CROP ImageView per
 * picture with its thumbnail loaded by Glide, and sets columns from the count. onMeasure makes
 * every cell a square sized from the width and derives the height from the row count. onLayout
 * puts child i at column i % columns and row i / columns. The columns field links the three
 * methods.
 */
package com.android.chinesepeople.weight.assninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Up to nine thumbnails in a grid: one picture shown large, four in two columns, otherwise three
 * columns. A tap goes to the adapter.
 */
public class AssNineGridView extends ViewGroup {

    /**
     * setAdapter clamps the count with Math.min, so pictures after the ninth are never shown.
     */
    private static final int MAX_COUNT = 9;

    private final int gap;
    private AssNineGridViewClickAdapter adapter;
    private int columns = 3;

    public AssNineGridView(Context context) {
        this(context, null);
    }

    public AssNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp in pixels; at density 2 this gives 6.
        gap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(AssNineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // A null adapter or a null list both give count 0, which hides the view with GONE.
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        int count = infos == null ? 0 : Math.min(MAX_COUNT, infos.size());
        setVisibility(count == 0 ? GONE : VISIBLE);
        // 1 picture gives 1 column, 4 give a 2x2 block, and any other count gives 3.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the adapter field when tapped; index is fixed per image.
                    AssNineGridView.this.adapter.onImageItemClick(index);
                }
            });
            Glide.with(getContext()).load(infos.get(i).getThumbnailUrl()).into(image);
            addView(image);
        }
    }

    private int cellSize(int width) {
        // At width 306 and gap 6: (306 - 12) / 3 = 98 per cell, and a single picture gets 98 * 2 +
        // 6 = 202. With two columns cells stay a third wide, so four pictures leave the third
        // column empty.
        int full = (width - 2 * gap) / 3;
        // A single picture takes two cells' width.
        return columns == 1 ? full * 2 + gap : full;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            // Without pictures the view takes no height.
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        // Rounds up: 5 pictures in 3 columns give (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Two rows of 98 with a 6-pixel gap give 202 plus the vertical padding.
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(getWidth() - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            // With 3 columns, i = 4 falls in column 1 and row 1, so left is the left padding plus
            // 104 when cell is 98 and gap 6.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
