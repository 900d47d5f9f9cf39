// Stand-in for BackgroundLibrary (com.noober.background), written for this project, with only the
// members the app calls: a builder for a rounded solid/stroked GradientDrawable, optionally wrapped
// in a RippleDrawable.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Setters only store values, and build() reads them. An unset solid color leaves the fill alone. A
 * stroke is drawn only when its width is above zero, rounded to whole pixels, and is transparent
 * if no stroke color was set. The ripple gets no mask.
 */
public class DrawableCreator {

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private Integer strokeColor;
        private float strokeWidth;
        private boolean rippleEnable;
        private int rippleColor;

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setRipple(boolean rippleEnable, int rippleColor) {
            this.rippleEnable = rippleEnable;
            this.rippleColor = rippleColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor != null ? strokeColor : 0);
            }
            if (rippleEnable) {
                return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null);
            }
            return drawable;
        }
    }
}
