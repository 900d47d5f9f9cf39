package com.android.chinesepeople.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.LuckyDrawDivinationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky draw's eight trigrams and the animations of its spin: the wheel turns for twelve
 * seconds and stops with a trigram under the pointer, each trigram 45 degrees from the next.
 */
public class LuckyDrawHelper {
    /** How long the wheel turns, as the screen's own spin. */
    private static final long SPIN_MS = 12000;

    /** The eight trigrams in wheel order, one per 45 degrees: name, image, colour and reading. */
    public static List<LuckyDrawDivinationBean> getDivinationData() {
        List<LuckyDrawDivinationBean> list = new ArrayList<>();
        list.add(new LuckyDrawDivinationBean("乾", "为天", R.string.divination_qian, "#FFBB00", R.drawable.divination_qian));
        list.add(new LuckyDrawDivinationBean("兑", "为泽", R.string.divination_dui, "#7BA4F7", R.drawable.divination_dui));
        list.add(new LuckyDrawDivinationBean("离", "为火", R.string.divination_li, "#F25B4B", R.drawable.divination_li));
        list.add(new LuckyDrawDivinationBean("震", "为雷", R.string.divination_zhen, "#9B7BF7", R.drawable.divination_zhen));
        list.add(new LuckyDrawDivinationBean("巽", "为风", R.string.divination_xun, "#4BC9A0", R.drawable.divination_xun));
        list.add(new LuckyDrawDivinationBean("坎", "为水", R.string.divination_kan, "#3C8CE7", R.drawable.divination_kan));
        list.add(new LuckyDrawDivinationBean("艮", "为山", R.string.divination_gen, "#A0785A", R.drawable.divination_gen));
        list.add(new LuckyDrawDivinationBean("坤", "为地", R.string.divination_kun, "#C8A064", R.drawable.divination_kun));
        return list;
    }

    /** Turns the centre of the wheel with it, to the same angle. */
    public static void setTaiJiCenter(LinearLayout center, float degrees) {
        spin(center, degrees);
    }

    /** Turns the large yin or yang symbol by degrees while it swells and settles back. */
    public static void setTaiJiBig(ImageView taiJi, float degrees) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(taiJi, "rotation", 0, degrees),
                ObjectAnimator.ofFloat(taiJi, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(taiJi, "scaleY", 1f, 1.2f, 1f));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(SPIN_MS);
        set.start();
    }

    /** Turns the ring of four images the other way to the wheel. */
    public static void setFourImages(ImageView images, float degrees) {
        spin(images, -degrees);
    }

    /**
     * Shows the four spell symbols one after another during the spin: clockwise for yang (state 1),
     * the other way round for yin.
     */
    public static void setFourSymbol(List<ImageView> symbols, int state) {
        long step = SPIN_MS / Math.max(symbols.size(), 1);
        for (int i = 0; i < symbols.size(); i++) {
            ImageView symbol = symbols.get(state == 1 ? i : symbols.size() - 1 - i);
            symbol.setAlpha(0f);
            ObjectAnimator fade = ObjectAnimator.ofFloat(symbol, "alpha", 0f, 1f);
            fade.setStartDelay(step * i);
            fade.setDuration(step);
            fade.start();
        }
    }

    /** Brings the drawn trigram in: it fades in and grows to its size. */
    public static void setLuckDrawResult(ImageView result) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(result, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(result, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(result, "scaleY", 0.5f, 1f));
        set.setDuration(500);
        set.start();
    }

    private static void spin(View view, float degrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, degrees);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(SPIN_MS);
        animator.start();
    }
}
