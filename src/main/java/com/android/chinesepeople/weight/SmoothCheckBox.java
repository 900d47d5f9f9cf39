/*
 * Draws a round check box from one boolean and implements Checkable over it. A tap goes through
 * toggle into setChecked, which is the only place the state changes: it stores the flag, asks for
 * a redraw and tells the listener. onMeasure and the stroke widths scale with display density, and
 * onDraw derives every size from the view's shorter side.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box drawn in code: a grey ring when unchecked, a filled green disc with a white tick
 * when checked. A tap toggles it while it is clickable.
 */
public class SmoothCheckBox extends View implements Checkable {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring stroke is 1.5dp and the tick stroke is 1.5 times that; at density 3 that gives
        // 4.5px and 6.75px.
        float stroke = 1.5f * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFDFDFDF);
        fillPaint.setColor(0xFF1AAD19);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(stroke * 1.5f);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(0xFFFFFFFF);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the value it already has does nothing, so there is no redraw and no listener
        // call. This also stops a listener that sets the same value again from recursing.
        if (this.checked == checked) {
            return;
        }
        // The field is stored before the listener runs, so a listener that calls isChecked sees
        // the new value.
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Only one listener is held; passing null removes it.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20dp square, for example 60px at density 3; resolveSize gives way to an exact
        // size or a smaller AT_MOST limit from the parent.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shorter side is used so the circle fits; in a view that is not square it sits
        // against the top-left corner, because the centre is (c, c).
        float size = Math.min(getWidth(), getHeight());
        float c = size / 2;
        // Pulls the radius in by the whole stroke width, while a stroke reaches out only half of
        // it, so the ring stays inside the view with a margin. With size 60 and stroke 4.5 this
        // gives c=30 and r=25.5.
        float r = c - ringPaint.getStrokeWidth();
        if (!checked) {
            canvas.drawCircle(c, c, r, ringPaint);
            return;
        }
        canvas.drawCircle(c, c, r, fillPaint);
        // The one Path is rebuilt on every checked draw so the tick follows the current size.
        tick.reset();
        // The tick's points are fractions of the size; at 60px they are (16.8,31.2), (26.4,40.2)
        // and (43.2,21.6).
        tick.moveTo(size * 0.28f, size * 0.52f);
        tick.lineTo(size * 0.44f, size * 0.67f);
        tick.lineTo(size * 0.72f, size * 0.36f);
        canvas.drawPath(tick, tickPaint);
    }

    /**
     * Called after every real change of state, whether it comes from a tap or from setChecked in
     * code.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
