package com.android.chinesepeople.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wave bars that mark the playing row of a list: they move whenever the view is visible on screen.
 */
public class AudioWaveView extends VoisePlayingIcon {

    public AudioWaveView(Context context) {
        super(context);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        update();
    }

    private void update() {
        if (getVisibility() == View.VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }
}
