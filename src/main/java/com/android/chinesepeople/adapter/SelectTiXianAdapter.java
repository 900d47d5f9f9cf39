/*
 * Shows withdrawal amounts as selectable buttons, with one selected index highlighted. Each amount
 * gets the 元 suffix drawn at half size, on a rounded, outlined background that is red when
 * selected and white otherwise. The firstTx flag decides whether a badge appears on the first
 * amount while it is the selected one.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.utils.DensityUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class SelectTiXianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> datas;
    /**
     * Index of the highlighted row. It starts at 0, so the first amount is selected until
     * setSelectedIndex is called.
     */
    private int selectedIndex = 0;
    /**
     * When this is 1, the first row shows its badge while selected. Any other value never shows
     * the badge.
     */
    private int firstTx;
    public SelectTiXianAdapter(Context context, List<String> datas,int firstTx){
        this.context = context;
        this.firstTx=firstTx;
        // A null list becomes an empty one, so binding and counting never meet null.
        if (null!=datas){
            this.datas = datas;
        }else {
            this.datas= new ArrayList<>();
        }

    }

    /**
     * Rebinds every row, because both the old and the new selection change how they look.
     */
    public void setSelectedIndex(int position){
        this.selectedIndex=position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_charge_item_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String money = datas.get(position);

        if (selectedIndex == position) {
            // Example: with firstTx 1 and selectedIndex 0, row 0 shows the badge. After
            // setSelectedIndex(2), row 0 is unselected and row 2 is selected but not first, so no
            // row shows it.
            if (position == 0 && firstTx == 1) {
                ((Holder) holder).firstTx.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).firstTx.setVisibility(View.GONE);
            }
            ((Holder) holder).selectMoney.setTextColor(context.getResources().getColor(R.color.white));
            // Selected rows get white text on a red fill.
            setViewBackground(((Holder) holder).selectMoney, "#E44036", money+"元");
        } else {
            ((Holder) holder).selectMoney.setTextColor(context.getResources().getColor(R.color.tixian_item_normal));
            // Unselected rows are reset to the normal text color and a hidden badge, because a
            // recycled holder may still have the selected look.
            setViewBackground( ((Holder) holder).selectMoney, "#FFFFFF", money+"元");
            ((Holder) holder).firstTx.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return null != datas ? datas.size() : 0;
    }

    class Holder extends  RecyclerView.ViewHolder{

        @BindView(R.id.selectMoney)
        TextView selectMoney;
        @BindView(R.id.firstTx)
        TextView firstTx;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a drawable with a 3dp corner radius, the given fill and a 1.5 outline in the normal
     * item color. It then sets text whose last character is drawn at half size.
     */
    public void setViewBackground(TextView view, String color, String canOutMoney) {

        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(3))
                .setSolidColor(Color.parseColor(color))
                .setStrokeColor(context.getResources().getColor(R.color.tixian_item_normal))
                .setStrokeWidth(1.5f)
                .build();

        view.setBackground(drawable);
        SpannableStringBuilder ssb = new SpannableStringBuilder(canOutMoney);
        RelativeSizeSpan churchSizeSpan = new RelativeSizeSpan(0.5f);
        // For "50元" the span covers index 2 to 3, which is only 元. The start of length minus one
        // needs at least one character, and the appended 元 always supplies it.
        ssb.setSpan(churchSizeSpan, canOutMoney.length() - 1, canOutMoney.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(ssb);
        view.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
