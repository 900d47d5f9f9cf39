/*
 * Builds the title bar in code: the constructor adds a left label, a centred title and a
 * right-hand LinearLayout for actions to a FrameLayout. onMeasure fixes the height at barHeight
 * plus the top padding, so setHeight and setImmersive both take effect through requestLayout. Each
 * Action becomes an ImageView when its text is empty, or a TextView otherwise, and a click calls
 * its performAction. actionTextColor is kept so that text actions added later also get the current
 * colour.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.utils.StatusBarUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * The screens' title bar: a back button on the left, the title in the middle and the screen's
 * actions on the right.
 */
public class TitleBar extends FrameLayout {
    /**
     * Sizes in this class are given in dp and turned into pixels by dp().
     */
    private static final int DEFAULT_HEIGHT_DP = 48;

    private final TextView leftText;
    private final TextView titleText;
    private final LinearLayout rightLayout;
    /**
     * The bar's height in pixels, not counting the top padding that setImmersive adds.
     */
    private int barHeight;
    private int actionTextColor = Color.WHITE;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = dp(DEFAULT_HEIGHT_DP);
        leftText = new TextView(context);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setPadding(dp(12), 0, dp(12), 0);
        // Placed at the start edge and spanning the bar's full height, so the whole strip can be
        // tapped.
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Centred on the whole bar, not in the space between the left label and the actions.
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /**
     * Rounds to the nearest pixel: 12dp at density 2.75 is 33.0, plus 0.5, truncated to 33px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** With true the bar reaches under the status bar, its content kept below it. */
    public void setImmersive(boolean immersive) {
        // The status bar's height becomes top padding and onMeasure adds it to the height, so the
        // bar grows and keeps its content area. For example, 144px at density 3 with a 72px status
        // bar gives 216px.
        setPadding(0, immersive ? StatusBarUtil.getStatusBarHeight(getContext()) : 0, 0, 0);
        requestLayout();
    }

    /**
     * Takes pixels, not dp.
     */
    public void setHeight(int height) {
        barHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = barHeight + getPaddingTop();
        // An EXACTLY spec means the parent's height limit and layout_height are ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setTitleSize(float size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setLeftImageResource(int resId) {
        // Puts the drawable at the left of the label; 0 removes it.
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setActionTextColor(int color) {
        actionTextColor = color;
        // Recolours the existing text actions; image actions are left as they are.
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            View child = rightLayout.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTextColor(color);
        }
    }

    public void addActions(ActionList actions) {
        // Appends the actions in the list's order.
        for (Action action : actions) addAction(action);
    }

    public View addAction(Action action) {
        // Using the current child count as the index places the new action last.
        return addAction(action, rightLayout.getChildCount());
    }

    /** Adds the action's view at index among the right-hand actions and returns it. */
    public View addAction(final Action action, int index) {
        View view;
        // Null or empty text chooses an image; ImageAction always returns null, so its actions are
        // always images.
        if (TextUtils.isEmpty(action.getText())) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextColor(actionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view = text;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only FileNotFoundException is caught and logged; any other exception thrown
                    // by the action reaches the click dispatch.
                    action.performAction(v);
                } catch (FileNotFoundException e) {
                    Log.e("TitleBar", "action failed", e);
                }
            }
        });
        // ViewGroup takes -1 to mean the end; an index above the current count throws.
        rightLayout.addView(view, index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * getText decides the form of the action: non-empty text gives a text button and getDrawable
     * is not used.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view) throws FileNotFoundException;
    }

    /**
     * Lets a screen collect its actions and pass them to addActions in one call.
     */
    public static class ActionList extends ArrayList<Action> {
    }

    /**
     * Base class for image-only actions; a subclass supplies only performAction.
     */
    public static abstract class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * Returns 0 as its drawable, which addAction does not use while the text is non-empty.
     */
    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
