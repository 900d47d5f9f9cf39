/*
 * Draws a ring over the image: a faint full circle as the track and a red arc whose sweep follows
 * the stored progress. setProgress clamps the value and invalidates the view. onDraw works out the
 * ring's bounds from the current size on each pass, so a size change needs no extra hook.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round cover image (loaded by the caller) with a progress ring drawn around its edge. Progress
 * runs from 0 to 100; larger values show a full ring.
 */
public class AroundCircleView extends AppCompatImageView {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public AroundCircleView(Context context) {
        this(context, null);
    }

    public AroundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2dp converted to pixels, for example 6 pixels at density 3.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF4E4E);
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..100, so -5 draws no arc and 150 draws a full ring.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view. The ring follows
        // the shorter side, so on a non-square view it sits at the top-left.
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawOval(oval, trackPaint);
        // The arc starts at -90 degrees (twelve o'clock) and sweeps clockwise. Progress 25 gives
        // 360 * 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
