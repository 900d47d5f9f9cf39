/*
 * A guide popup that loops two images in alternating fade animations until the user cancels.
 * onCreate sizes the root layout to the height given in the constructor, wires the cancel button
 * and starts the first animation. Each animation's end callback hides its own image and starts the
 * other image's animation, so the cycle runs with no timer. Cancel stores false under the
 * preference key isLuckyDrawGuide through SPUtils and then dismisses the popup.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.utils.SPUtils;
import com.lxj.xpopup.core.BasePopupView;

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.List;

public class LuckyDrawGuidePopup extends BasePopupView {
    int curIndex = -1;
    TitleBar titleBar;
    RelativeLayout rlParent;
    List<ChannelProgram> mDataList;
    TextView btn_cancel;
    /**
     * This pixel height is applied to rl_parent in onCreate, while the width always matches the
     * parent.
     */
    private int height;

    public LuckyDrawGuidePopup(Context context, int height) {
        super(context);
        mContext = context;
        this.height = height;
    }

    /**
     * Assigned in the constructor, before onCreate runs, and used there for the preference write
     * and for loading the animations.
     */
    Context mContext;

    @Override
    protected void onCreate() {
        super.onCreate();
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        rlParent = (RelativeLayout) findViewById(R.id.rl_parent);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, height);
        rlParent.setLayoutParams(params);
        final ImageView im_guide_black = (ImageView) findViewById(R.id.im_guide_black);
        final ImageView im_guide_white = (ImageView) findViewById(R.id.im_guide_white);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(mContext, "isLuckyDrawGuide", false);
                dismiss();
            }
        });

        // The resource is loaded twice into separate Animation objects because each one carries
        // its own listener, and a single object could not tell which image has just finished.
        final Animation alpha = AnimationUtils.loadAnimation(mContext, R.anim.anim_alpha2);
        final Animation alpha1 = AnimationUtils.loadAnimation(mContext, R.anim.anim_alpha2);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                im_guide_black.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                im_guide_black.setVisibility(View.GONE);
                im_guide_white.startAnimation(alpha1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the loop. Neither listener checks a stop condition, so the black and white
        // alternation keeps repeating once started here.
        im_guide_black.startAnimation(alpha);

        alpha1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                im_guide_white.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                im_guide_white.setVisibility(View.GONE);
                im_guide_black.startAnimation(alpha);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_luck_draw_guide;
    }

    public interface OnItemClickListener {
        /**
         * 当列表项被单击时触发
         *
         * @param parent
         * @param view
         * @param position
         * @param bean
         */
        void onItemClick(RecyclerView parent, View view, int position, ChannelProgram bean);
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
