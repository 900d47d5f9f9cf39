/*
 * Animates falling gold coins: each Flake holds a position, a radius and a speed, and a
 * self-reposting frame Runnable moves every coin by its speed times the seconds since the last
 * frame. A coin that passes the bottom is placed again just above the top, and onDraw paints each
 * coin as a filled circle with an inner ring. Attaching the view or calling resume() resets the
 * frame clock and posts the frame; a resize scatters all coins again. The flake list, the random
 * source and lastFrame are shared by the frame, placement and drawing code.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Reward animation: gold coins falling through the view, each coin starting again above the top
 * after it leaves the bottom. Coins move while the view is attached and after {@link #resume()}.
 */
public class FlakeView extends View {

    private final List<Flake> flakes = new ArrayList<>();
    private final Random random = new Random();
    private final Paint coinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean running;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // A lastFrame of 0 marks the first frame after a reset, which moves nothing instead of
            // jumping by the whole clock value; later frames scale by real time, e.g. 200 px/s
            // over 16 ms moves a coin 3.2 px.
            float seconds = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
            lastFrame = now;
            for (Flake flake : flakes) {
                flake.y += flake.speed * seconds;
                // The coin is recycled only once its top edge, y minus radius, is below the view,
                // so it leaves the screen fully.
                if (flake.y - flake.radius > getHeight()) {
                    place(flake, true);
                }
            }
            invalidate();
            // The chain ends when running is false or the view is no longer attached.
            if (running && isAttachedToWindow()) {
                postOnAnimation(this);
            }
        }
    };

    public FlakeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        coinPaint.setColor(0xFFFFC107);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(1.5f * density);
        rimPaint.setColor(0xFFE0A000);
    }

    /** Adds count more coins at random places above the view. */
    public void addFlakes(int count) {
        for (int i = 0; i < count; i++) {
            Flake flake = new Flake();
            // Radius is 6 to 12 dp and speed 60 to 179 dp per second, both scaled to pixels by
            // density.
            flake.radius = (6 + random.nextInt(7)) * density;
            flake.speed = (60 + random.nextInt(120)) * density;
            place(flake, false);
            flakes.add(flake);
        }
        invalidate();
    }

    private void place(Flake flake, boolean fromTop) {
        // Clamped to 1 so placement still gives finite positions before the first layout, when
        // width and height are 0.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        flake.x = random.nextFloat() * width;
        // A recycled coin starts just hidden above the top; a new or rescattered coin starts up to
        // one view height above, so coins arrive spread out rather than together.
        flake.y = fromTop ? -flake.radius : -random.nextFloat() * height;
    }

    /** Starts (or restarts) the fall. */
    public void resume() {
        running = true;
        lastFrame = 0;
        // Dropping any posted frame first keeps a single frame chain, so a second resume() does
        // not run two updates per frame.
        removeCallbacks(frame);
        // When detached, onAttachedToWindow starts the chain later.
        if (isAttachedToWindow()) {
            postOnAnimation(frame);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        lastFrame = 0;
        postOnAnimation(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame chain so it does not keep posting itself.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Coins are scattered over the new width and height so none stay outside a smaller view.
        for (Flake flake : flakes) {
            place(flake, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Flake flake : flakes) {
            canvas.drawCircle(flake.x, flake.y, flake.radius, coinPaint);
            // Inner ring at 70% of the radius, drawn with the stroke paint.
            canvas.drawCircle(flake.x, flake.y, flake.radius * 0.7f, rimPaint);
        }
    }

    private static class Flake {
        float x;
        float y;
        float radius;
        float speed;
    }
}
