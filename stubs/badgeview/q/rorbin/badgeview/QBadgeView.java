// Stand-in for BadgeView (q.rorbin.badgeview), written for this project, with only the members the
// app calls: a red count badge drawn over the top-right corner of its target view (in the target's
// overlay, so the target keeps its place, parent and id). 0 hides it, a negative number shows a dot,
// more than 99 shows "99+". With a drag listener set, dragging the badge well away from its place
// and letting go dismisses it and reports STATE_SUCCEED.
package q.rorbin.badgeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {

    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
            mDrawable.setBounds(0, 0, r - l, b - t);
        }
    };
    private View mTargetView;
    private int mBadgeNumber;
    private float mOffsetX, mOffsetY;
    private float mDragDx, mDragDy, mDownX, mDownY;
    private boolean mDragging;
    private OnDragStateChangedListener mDragListener;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 11));
        mOffsetX = mOffsetY = px(TypedValue.COMPLEX_UNIT_DIP, 1);
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (targetView == null || targetView == mTargetView) {
            return this;
        }
        if (mTargetView != null) {
            unbind(mTargetView);
            BOUND.remove(mTargetView);
        }
        QBadgeView previous = BOUND.put(targetView, this);
        if (previous != null) {
            previous.unbind(targetView);
            previous.mTargetView = null;
        }
        mTargetView = targetView;
        mDrawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.getOverlay().add(mDrawable);
        targetView.addOnLayoutChangeListener(mLayoutListener);
        if (mDragListener != null) {
            enableDrag();
        }
        return this;
    }

    private void unbind(View target) {
        target.getOverlay().remove(mDrawable);
        target.removeOnLayoutChangeListener(mLayoutListener);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? px(TypedValue.COMPLEX_UNIT_SP, size) : size);
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, offsetX) : offsetX;
        mOffsetY = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, offsetY) : offsetY;
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        mDragListener = l;
        if (l != null && mTargetView != null) {
            enableDrag();
        }
        return this;
    }

    private String badgeText() {
        return mBadgeNumber > 99 ? "99+" : mBadgeNumber < 0 ? "" : String.valueOf(mBadgeNumber);
    }

    /** Places the badge at the top-right corner of a target of the given width. */
    private void measureBadge(int targetWidth) {
        String text = badgeText();
        float height = text.isEmpty() ? px(TypedValue.COMPLEX_UNIT_DIP, 8)
                : mTextPaint.getFontSpacing() + px(TypedValue.COMPLEX_UNIT_DIP, 2);
        float width = Math.max(height, mTextPaint.measureText(text) + height / 2);
        float right = targetWidth - mOffsetX + mDragDx, top = mOffsetY + mDragDy;
        mRect.set(right - width, top, right, top + height);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableDrag() {
        // Setting this listener replaces any OnTouchListener already on the target. The library
        // handles the drag in the badge view's own touch handling and leaves the target's listener
        // alone.
        mTargetView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mBadgeNumber == 0 || mDragListener == null || v != mTargetView) {
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        measureBadge(v.getWidth());
                        mDragging = mRect.contains(event.getX(), event.getY());
                        if (mDragging) {
                            mDownX = event.getX();
                            mDownY = event.getY();
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, QBadgeView.this, v);
                        }
                        return mDragging;
                    case MotionEvent.ACTION_MOVE:
                        if (mDragging) {
                            mDragDx = event.getX() - mDownX;
                            mDragDy = event.getY() - mDownY;
                            // While the badge moves, this stub reports no state to the listener.
                            // The library also reports STATE_DRAGGING (2) and
                            // STATE_DRAGGING_OUT_OF_RANGE (3) during a drag.
                            mDrawable.invalidateSelf();
                        }
                        return mDragging;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!mDragging) {
                            return false;
                        }
                        mDragging = false;
                        boolean away = event.getActionMasked() == MotionEvent.ACTION_UP
                                && Math.hypot(mDragDx, mDragDy) > mRect.height() * 3;
                        mDragDx = mDragDy = 0;
                        if (away) {
                            mBadgeNumber = 0;
                        }
                        mDrawable.invalidateSelf();
                        mDragListener.onDragStateChanged(away ? OnDragStateChangedListener.STATE_SUCCEED
                                : OnDragStateChangedListener.STATE_CANCELED, QBadgeView.this, v);
                        return true;
                    default:
                        return mDragging;
                }
            }
        });
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (mBadgeNumber == 0) {
                return;
            }
            measureBadge(getBounds().width());
            float radius = mRect.height() / 2;
            canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(badgeText(), mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
