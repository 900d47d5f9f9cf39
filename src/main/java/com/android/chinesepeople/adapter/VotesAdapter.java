/*
 * Lists the vote items of one event in a ListView and sends the user's agree or oppose choice to
 * the server. getView fills a recycled row, shows the section header only above the first item and
 * swaps the buttons for a disabled "voted" label once an item's tpState is 1. Either button calls
 * submitVoteInformation, which posts the vote and, on a success reply, marks the item as voted
 * locally and redraws the list.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.EvtTPInfoBean;
import com.android.chinesepeople.bean.EvtTPSaveBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VotesAdapter extends BaseAdapter {
    private Context mContext;
    private List<EvtTPInfoBean> mList;
    /**
     * Event id sent with every vote; set only by the constructor.
     */
    private String hdId;

    public VotesAdapter(Context mContext, String hdId, List<EvtTPInfoBean> list) {
        this.mContext = mContext;
        this.mList = list;
        this.hdId = hdId;
    }

    @Override
    public int getCount() {
        // Expects a non-null list from the constructor; there is no empty fallback here.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        VotesViewHolder holder;
        // Reuses the holder stored in the row's tag when the ListView recycles a view, so
        // findViewById runs only once per inflated row.
        if (view == null) {
            //加载布局文件
            view = LayoutInflater.from(mContext).inflate(R.layout.item_vote_information, null);
            holder = new VotesViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (VotesViewHolder) view.getTag();
        }
        // Visibility is set in both branches because a recycled row may still carry the header
        // state of the item that used it before.
        if (position == 0) {
            holder.mian_title.setVisibility(View.VISIBLE);
            holder.parting_line.setVisibility(View.VISIBLE);
        } else {
            holder.mian_title.setVisibility(View.GONE);
            holder.parting_line.setVisibility(View.GONE);
        }
        holder.title.setText(mList.get(position).getTpName());
        holder.describe.setText(mList.get(position).getTpDes());
        // tpState 1 means voted: the agree button disappears and the oppose button becomes a
        // disabled label reading "voted"; any other state restores both buttons and the "oppose"
        // text.
        if (1==mList.get(position).getTpState()) {
            holder.agree_btn.setVisibility(View.GONE);
            holder.opposition_btn.setText("已投票");
            holder.opposition_btn.setEnabled(false);
        }else{
            holder.agree_btn.setVisibility(View.VISIBLE);
            holder.opposition_btn.setText("反对");
            holder.opposition_btn.setEnabled(true);
        }
        // Listeners are reset on each bind so a recycled row sends the position and tpId of the
        // item it currently shows.
        holder.agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree sends tpTOF "1", oppose sends "0".
                submitVoteInformation(position, mList.get(position).getTpId(), "1");
            }
        });
        holder.opposition_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitVoteInformation(position, mList.get(position).getTpId(), "0");
            }
        });
        return view;
    }

    public void submitVoteInformation(final int position, String tpId, final String tpTOF) {
        UserInfo userinfo = SingleInstance.getInstance().getUser();
        final EvtTPSaveBean bean = new EvtTPSaveBean();
        // Every field, including the user id from the shared session, goes through
        // changeStringEncode before the bean is serialised to JSON.
        bean.setHdId(ToolUtil.changeStringEncode(hdId));
        bean.setTpId(ToolUtil.changeStringEncode(tpId));
        bean.setUserId(ToolUtil.changeStringEncode(userinfo.getUserId()));
        bean.setTpTOF(ToolUtil.changeStringEncode(tpTOF));
        // Posts the JSON with the user's id and token alongside; the reply is handled
        // asynchronously in the callback.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 19, 5,
                new Gson().toJson(bean), userinfo.getUserId(), userinfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        // recvType 0 is success and 1 failure; any other value shows nothing and
                        // leaves the item unchanged.
                        if (response.body().recvType == 0){
                            LogUtils.e("投票成功:"+ response.body().extra);
                            Toast.makeText(mContext, "投票成功！",Toast.LENGTH_SHORT).show();
                            // Updates the item in place and redraws, so getView now hides its
                            // buttons; e.g. voting on position 2 sets that item's tpState to 1 and
                            // its tpTOF to the choice sent.
                            EvtTPInfoBean bean = mList.get(position);
                            bean.setTpState(1);
                            bean.setTpTOF(tpTOF);
                            mList.set(position,bean);
                            notifyDataSetChanged();
                        } else if (response.body().recvType == 1){
                            LogUtils.e("投票失败:"+response.body().reason);
                            Toast.makeText(mContext, "投票失败！",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    class VotesViewHolder {
        private TextView mian_title,title, describe;
        private View parting_line;
        private Button opposition_btn, agree_btn;

        public VotesViewHolder(View view) {
            mian_title = (TextView) view.findViewById(R.id.vote_information_mian_title);
            parting_line = view.findViewById(R.id.vote_information_line);
            title = (TextView) view.findViewById(R.id.vote_information_title);
            describe = (TextView) view.findViewById(R.id.vote_information_describe);
            agree_btn = (Button) view.findViewById(R.id.vote_information_agree_btn);
            opposition_btn = (Button) view.findViewById(R.id.vote_information_opposition_btn);
        }
    }
}
