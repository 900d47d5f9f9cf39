/*
 * A TextView whose marquee scrolling is switched by a flag instead of by real focus. TextView
 * scrolls a marquee only while it reports focus, so isFocused and both focus callbacks substitute
 * the flag for the actual focus state.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MarqueeTextView extends AppCompatTextView {

    private boolean isMarqueeEnable = false;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarqueeEnable(boolean isMarqueeEnable) {
        // Returns early when the value is unchanged, which skips a redundant ellipsize reset.
        if (this.isMarqueeEnable == isMarqueeEnable) {
            return;
        }
        this.isMarqueeEnable = isMarqueeEnable;
        if(isMarqueeEnable){
            this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }else{
            this.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Pushes the new flag through the window-focus callback so TextView re-evaluates its
        // marquee right away.
        onWindowFocusChanged(isMarqueeEnable);
    }

    public boolean isMarqueeEnable() {
        return isMarqueeEnable;
    }

    @Override
    public boolean isFocused() {
        return isMarqueeEnable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(isMarqueeEnable);
    }
}
