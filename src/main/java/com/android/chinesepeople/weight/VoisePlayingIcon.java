/*
 * Animates bars for the playing indicator: each bar's height is a fraction of the padded height,
 * kept in levels. The frame Runnable picks new random levels, asks for a redraw and posts itself
 * again every FRAME_MS while playing is true. start and stop set that flag and manage the one
 * pending post. Detaching drops the pending post, and attaching starts it again if the icon is
 * still playing.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * "Now playing" icon: a few vertical bars that bounce while started and rest low when stopped.
 */
public class VoisePlayingIcon extends View {

    private static final int BAR_COUNT = 4;
    /**
     * A new frame about eight times a second.
     */
    private static final long FRAME_MS = 120;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each bar's height as a fraction of the drawable height, from 0.2 to just under 1.
     */
    private final float[] levels = new float[BAR_COUNT];
    private final Random random = new Random();
    private boolean playing;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < BAR_COUNT; i++) {
                // nextFloat is in [0,1), so each level falls in [0.2, 1.0).
                levels[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            // Posts itself again only while playing, so after stop a frame that is already running
            // ends the loop.
            if (playing) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public VoisePlayingIcon(Context context) {
        this(context, null);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF4E4E);
        rest();
    }

    public void start() {
        if (playing) {
            return;
        }
        playing = true;
        // Clears any pending frame first, so exactly one frame is queued.
        removeCallbacks(frame);
        post(frame);
    }

    public void stop() {
        playing = false;
        removeCallbacks(frame);
        // Drops the bars to their resting height; invalidate then redraws them still.
        rest();
        invalidate();
    }

    private void rest() {
        for (int i = 0; i < BAR_COUNT; i++) {
            levels[i] = 0.2f;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting frames while detached but leaves playing set, so onAttachedToWindow can
        // resume the loop.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Bars and gaps share the width equally: 4 bars, 3 gaps.
        float slot = w / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // For w=70 the slot is 10, so the bars start at 0, 20, 40 and 60, each 10 wide.
            float left = getPaddingLeft() + i * slot * 2;
            // Bars grow up from the bottom: a level of 0.2 with h=50 puts the top 40px down, which
            // leaves a bar 10px tall.
            float top = getPaddingTop() + h * (1 - levels[i]);
            canvas.drawRect(left, top, left + slot, getPaddingTop() + h, paint);
        }
    }
}
