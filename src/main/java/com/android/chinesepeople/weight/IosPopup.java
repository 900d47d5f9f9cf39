/*
 * Shows a centered confirmation popup with the layout named by getImplLayoutId, wiring its buttons
 * in onCreate, which the popup library calls once it has built the popup's views. Cancel only
 * closes the popup. OK stores a true "isAward" flag through SPUtils, closes the popup, then opens
 * the lucky-draw list screen.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.LuckyDrawListActivity;
import com.android.chinesepeople.utils.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;

import fm.qingting.qtsdk.entity.ChannelProgram;

public class IosPopup extends CenterPopupView {
    TextView btn_cancel;
    OnItemClickListener listener;

    public IosPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The button lookups happen here because onCreate is where the views from popup_ios exist
        // for this popup.
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the activity is started, so it is already stored when
                // the lucky-draw screen opens.
                SPUtils.put(getContext(),"isAward",true);
                dismiss();
                Intent intent = new Intent(getContext(), LuckyDrawListActivity.class);
                // The activity is launched from the popup's own context, obtained through
                // getContext.
                getContext().startActivity(intent);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View itemView, int position, ChannelProgram item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ios;
    }
}
