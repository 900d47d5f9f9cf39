/*
 * Shows business-card styles in a RecyclerView as an icon, a name and a checkbox. The checked row
 * is tracked by selectedStyleId. Tapping a row reports the click to the registered listener,
 * stores that row's style id, and calls notifyDataSetChanged so every row rebinds its checkbox
 * against the new id. A map from index to flag records the tapped index as well. The click
 * listener has to be set before rows are bound, or taps do nothing.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BusinessCardStyleListResult;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.SmoothCheckBox;

import java.util.HashMap;
import java.util.List;

/**
 * 名片样式选择列表
 */

public class CardStyleAdapter extends RecyclerView.Adapter<CardStyleAdapter.ViewHolder> {
    /**
     * Receives the tapped row's view and its adapter position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    private LayoutInflater mInflater;
    private Context mContext;
    private List<BusinessCardStyleListResult> items;
    /**
     * Holds the style id of the checked row; null or empty means no row's checkbox is set during
     * binding.
     */
    private String selectedStyleId;

    /**
     * Maps each item index to a selected flag; it is re-created in the constructor and rewritten
     * on every row tap.
     */
    private HashMap<Integer, Boolean> position = new HashMap<>();
    public CardStyleAdapter(Context context, List<BusinessCardStyleListResult> items)
    {
        this.mInflater = LayoutInflater.from(context);
        this.mContext= context;
        this.items = items;
        this.position = new HashMap<>();
        // Iterating items here means a null list throws at construction.
        for (int i=0; i<this.items.size();i++) {
            position.put(i, false);
        }

    }

    public String getSelectedStyleId() {
        return selectedStyleId;
    }

    public void setSelectedStyleId(String selectedStyleId) {
        this.selectedStyleId = selectedStyleId;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Inflating with a null parent means the item layout's root layout parameters are not applied
     * from the RecyclerView.
     */
    private View getView(int view) {
        return View.inflate(mContext, view, null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = getView(R.layout.business_card_style_item_layout);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            GlideImgManager.loadImage(mContext, items.get(position).getStyleIcon(), holder.mImg);
            holder.mTxt.setText(items.get(position).getStyleName());


            // When no style id is set, the checkbox is left untouched, so a recycled holder keeps
            // whatever state it showed before.
            if (getSelectedStyleId() != null && !getSelectedStyleId().isEmpty()) {
                // For example, if the selected id is "3", only the row whose item has styleId "3"
                // is checked and all other rows are cleared.
                if (getSelectedStyleId().equals(items.get(position).getStyleId())) {
                    holder.style_checkbox.setChecked(true);
                } else {
                    holder.style_checkbox.setChecked(false);
                }
            }
            // The click handler is attached only while a listener is registered, so rows bound
            // before setOnItemClickLitener stay inert until they are bound again.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the selection is updated, so getSelectedStyleId
                        // called inside it still returns the previous id.
                        mOnItemClickLitener.onItemClick(holder.itemView, position);

                        for (int i =0; i< items.size(); i++){
                            CardStyleAdapter.this.position.put(i, false);
                        }
                        holder.style_checkbox.setChecked(true);
                        CardStyleAdapter.this.position.put(position, true);
                        setSelectedStyleId(items.get(position).getStyleId());
                        // A full refresh rebinds every row, which unchecks the previously selected
                        // one through the id comparison above.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mImg;
        TextView mTxt;

        SmoothCheckBox style_checkbox;

        public ViewHolder(View arg0)
        {
            super(arg0);
            mImg = (ImageView) arg0.findViewById(R.id.business_card_icon);
            mTxt = (TextView) arg0.findViewById(R.id.business_card_title);
            style_checkbox = (SmoothCheckBox) arg0.findViewById(R.id.style_cbox);
            // The checkbox is made non-clickable, so its checked state is set only by binding and
            // by the row click handler.
            style_checkbox.setClickable(false);
        }
    }

}
