/*
 * Shows a list of identity-document entries in a RecyclerView, each row with a name, an ID number
 * and front and back images. The row kind depends only on position: getItemViewType maps it to a
 * type code, and onCreateViewHolder turns that code into one of three holder classes.
 * onBindViewHolder then tells the kinds apart by instanceof and fills the row from beanList at
 * that position. The adapter keeps one list object and refills it through updata.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.VoteCredentifyBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

public class CerdentifyTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder. They must stay distinct; OTHER
     * is what every position past 1 gets.
     */
    private int Title1 = 1;
    private int Title2 = 2;
    private int OTHER = 0;
    private Context mcontext;
    /**
     * Holds the caller's list object itself when one is given, so the adapter and the caller see
     * the same contents.
     */
    private List<VoteCredentifyBean.VoteCerdentify> beanList;

    public CerdentifyTitleAdapter(Context context, List<VoteCredentifyBean.VoteCerdentify> list) {
        this.mcontext = context;
        if (list != null)
            this.beanList = list;
        else this.beanList = new ArrayList<>();
    }

    /**
     * Refills the held list in place and then redraws every row with notifyDataSetChanged.
     */
    public void updata(List<VoteCredentifyBean.VoteCerdentify> list) {
        if (beanList != null) {
            // Because the constructor kept the caller's list, clearing here also empties that
            // caller's list.
            beanList.clear();
            beanList.addAll(list);
            notifyDataSetChanged();
        } else {
            beanList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a four-item list gives types 1, 2, 0, 0; a one-item list only ever uses Title1.
        if (position == 0) {
            return Title1;
        } else if (position == 1) {
            return Title2;
        }
        return OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // All three kinds inflate the same layout and differ only in holder class. attachToRoot is
        // false because RecyclerView adds the row itself.
        if (viewType == Title1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.certification_item_layout, parent, false);
            return new Title1Holder(itemView);
        } else if (viewType == Title2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.certification_item_layout, parent, false);
            return new Title2Holder(itemView);
        } else if (viewType == OTHER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.certification_item_layout, parent, false);
            return new OtherHolder(itemView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows show the header with a fixed caption: "本人证件" (own documents) at position 0
        // and "委托人证件" (entrusting person's documents) at position 1.
        if (holder instanceof Title1Holder) {
            ((Title1Holder) holder).title_layout.setVisibility(View.VISIBLE);
            ((Title1Holder) holder).title.setText("本人证件");
            ((Title1Holder) holder).name.setText("姓名:" + beanList.get(position).getName());
            ((Title1Holder) holder).code.setText("身份证号:" + beanList.get(position).getCode());
            // Front and back image references go to GlideImgManager together with the target
            // ImageView and the adapter's context.
            GlideImgManager.loadImage(mcontext, beanList.get(position).getFront(), ((Title1Holder) holder).front);
            GlideImgManager.loadImage(mcontext, beanList.get(position).getBack(), ((Title1Holder) holder).back);
        } else if (holder instanceof Title2Holder) {
            ((Title2Holder) holder).title_layout.setVisibility(View.VISIBLE);
            ((Title2Holder) holder).title.setText("委托人证件");
            ((Title2Holder) holder).name.setText("姓名:" + beanList.get(position).getName());
            ((Title2Holder) holder).code.setText("身份证号:" + beanList.get(position).getCode());
            GlideImgManager.loadImage(mcontext, beanList.get(position).getFront(), ((Title2Holder) holder).front);
            GlideImgManager.loadImage(mcontext, beanList.get(position).getBack(), ((Title2Holder) holder).back);
        } else if (holder instanceof OtherHolder) {
            ((OtherHolder) holder).title_layout.setVisibility(View.GONE);
            ((OtherHolder) holder).name.setText("姓名:" + beanList.get(position).getName());
            ((OtherHolder) holder).code.setText("身份证号:" + beanList.get(position).getCode());
            GlideImgManager.loadImage(mcontext, beanList.get(position).getFront(), ((OtherHolder) holder).front);
            GlideImgManager.loadImage(mcontext, beanList.get(position).getBack(), ((OtherHolder) holder).back);
        }
    }

    @Override
    public int getItemCount() {
        // The null check returns 0 rather than failing.
        return beanList != null ? beanList.size() : 0;
    }

    class Title1Holder extends RecyclerView.ViewHolder {
        RelativeLayout title_layout;
        TextView title;
        TextView name;
        TextView code;
        ImageView front;
        ImageView back;

        public Title1Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the six fields through the matching _ViewBinding class. This
            // needs the fields to be non-private so that class can assign them.
            ButterKnife.bind(this, itemView);
        }
    }

    class Title2Holder extends RecyclerView.ViewHolder {
        RelativeLayout title_layout;
        TextView title;
        TextView name;
        TextView code;
        ImageView front;
        ImageView back;

        public Title2Holder(View itemView) {
            super(itemView);
            // Binds the same six fields as the other holders; only the instanceof branch in
            // onBindViewHolder differs.
            ButterKnife.bind(this, itemView);
        }
    }

    class OtherHolder extends RecyclerView.ViewHolder {
        RelativeLayout title_layout;
        TextView title;
        TextView name;
        TextView code;
        ImageView front;
        ImageView back;

        public OtherHolder(View itemView) {
            super(itemView);
            // title is bound here too, but onBindViewHolder never sets it for these rows.
            ButterKnife.bind(this, itemView);
        }
    }
}
