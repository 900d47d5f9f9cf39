/*
 * Lists identity credentials in a RecyclerView, each with a name, an ID number and front and back
 * photos, using a single row layout. The adapter keeps its own list, filled at construction and
 * replaced by updata. Each bind reads one CredentialsBean by position.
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
import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

public class ComOrVoteAuthenticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private List<CredentialsBean> beanList;

    public ComOrVoteAuthenticAdapter(Context mcontext,List<CredentialsBean> beanList) {
        this.mcontext = mcontext;
        // The adapter keeps its own list, starting from a copy of the one passed in, or empty
        // when none is given. Rows also arrive through updata.
        if(beanList != null){
            this.beanList = new ArrayList<>(beanList);
        }else{
            this.beanList = new ArrayList<>();
        }
    }

    /**
     * Clears and refills the adapter's own list, then redraws every row. A null list makes addAll
     * throw. Because addAll copies the elements, later changes to list do not reach the adapter.
     */
    public void updata(List<CredentialsBean> list){
        if(beanList != null){
            beanList.clear();
            beanList.addAll(list);
            notifyDataSetChanged();
        }else{
            beanList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.certification_item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every row hides its title bar, so title is never filled. name and code get fixed label
     * prefixes, and both photos load through GlideImgManager.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ViewHolder)holder).title_layout.setVisibility(View.GONE);
        ((ViewHolder)holder).name.setText("姓名："+beanList.get(position).getName());
        ((ViewHolder)holder).code.setText("身份证号："+beanList.get(position).getCode());
        GlideImgManager.loadImage(mcontext,beanList.get(position).getFront(),((ViewHolder)holder).front);
        GlideImgManager.loadImage(mcontext,beanList.get(position).getBack(),((ViewHolder)holder).back);
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    /**
     * Holder for a credential row. ButterKnife.bind fills all six fields by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout title_layout;
        TextView title;
        TextView name;
        TextView code;
        ImageView front;
        ImageView back;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
