/*
 * Lists either the contestants or the voters of one vote, chosen by managerType from the intent
 * extras. It lets the user delete entries and, in voter mode, promote voters to judges or demote
 * them. initview sets up the title bar, a "new application" action and a RecyclerView whose
 * adapter draws from beanList. initData asks the presenter for the list that matches managerType.
 * The presenter callbacks then replace beanList or change one row at the position captured when
 * the row was bound, and notify the adapter.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.NewAskBean;
import com.android.chinesepeople.mvp.contract.ManagerOfCompetor_Contract;
import com.android.chinesepeople.mvp.presenter.ManagerOfCompetorPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.SwipeItemLayout;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerOfCompetorActivity extends BaseActivity<ManagerOfCompetor_Contract.View,ManagerOfCompetorPresenter> implements ManagerOfCompetor_Contract.View{

    TitleBar titleBar;
    RecyclerView recycler;

    /**
     * Shared with the adapter. Callbacks mutate it in place and then notify, so it must never be
     * reassigned.
     */
    private List<NewAskBean> beanList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;

    private String voteId;
    /**
     * Any value other than 1 is treated as voter management.
     */
    private int managerType;//管理类型 ： 1、管理参赛人  2、管理投票人

    @Override
    public int initContentView() {
        return R.layout.activity_manager_of_competor;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // getExtras returns null when the caller passed no extras, and the next line then throws,
        // so callers must supply voteId and managerType.
        Bundle bundle = getIntent().getExtras();
        voteId = bundle.getString("voteId");
        managerType = bundle.getInt("managerType");
        if (managerType==1){
            titleBar.setTitle("参赛人列表");
        }else{
            titleBar.setTitle("投票人列表");
        }

        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens NewAskActivity for the same vote and the same management type.
        TextView action = (TextView) titleBar.addAction(new TitleBar.TextAction("新申请") {
            @Override
            public void performAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("voteId",voteId);
                bundle.putInt("managerType",managerType);
                readyGo(NewAskActivity.class,bundle);
            }

        });
        action.setTextColor(getResources().getColor(R.color.white));
        action.setTextSize(13);
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext,DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<NewAskBean>(mcontext,beanList,R.layout.competor_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final NewAskBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.competor_name,item.getNickName());
                final TextView promote_icon =  (TextView)holder.getView(R.id.promote_icon);
                // The judge icon shows only when judge is 1.
                if (item.getJudge() ==1){
                    promote_icon.setVisibility(View.VISIBLE);
                }else{
                    promote_icon.setVisibility(View.GONE);
                }
                final TextView promote = (TextView) holder.getView(R.id.promote);
                // In contestant mode the promote button is hidden, so the click listener set on it
                // below cannot fire.
                if (managerType == 1){//参赛人管理，不能评委设置
                    promote.setVisibility(View.GONE);
                }else{
                    promote.setVisibility(View.VISIBLE);
                    if (item.getJudge() == 0){
                        promote.setText("升级评委");
                    }else{
                        promote.setText("取消评委");
                    }
                }
                promote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // judge is read at click time, not bind time, so a row updated by
                        // promoteSuccess or downSuccess toggles the right way.
                        if (item.getJudge() == 0){
                            mPresenter.promoteVoter(item.getId(),position);
                        }else{
                            mPresenter.downVoter(item.getId(),position);
                        }
                    }
                });
                TextView delate = (TextView) holder.getView(R.id.delate);
                delate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request body is {"id":…, "type":1 or 2}, with the type following
                        // managerType. A JSONException is only logged, and the request is still
                        // sent.
                        JSONObject jsonObject= new JSONObject();
                        try {
                            jsonObject.put("id",item.getId());
                            if (managerType ==1){
                                jsonObject.put("type",1);
                            }else{
                                jsonObject.put("type",2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The bound position is returned in delateVoterSuccess so the adapter can
                        // remove that row.
                        mPresenter.delateData(jsonObject.toString(),position);
                    }
                });

                GlideImgManager.loadCircleImage(mcontext,item.getImgPath(),(ImageView) holder.getView(R.id.competor_img));
            }

        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The list request matches the screen's mode and uses the same voteId that the title
        // action forwards.
        if (managerType == 1){
            mPresenter.requestCompetionListData(voteId,0);
        }else{
            mPresenter.requestVoteListData(voteId,0);
        }

    }

    @Override
    public ManagerOfCompetorPresenter initPresenter() {
        return new ManagerOfCompetorPresenter();
    }

    @Override
    public void competitorListSuccess(List<NewAskBean> list) {
        // A null or empty result leaves the previous entries on screen instead of clearing them.
        if (list !=null && list.size()> 0){
            beanList.clear();
            beanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void voterListSuccess(List<NewAskBean> list) {
        if (list !=null && list.size()> 0){
            beanList.clear();
            beanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delateVoterSuccess(String msg,int pos) {
        // Success is judged by exact message text; any other text leaves the row in place.
        if (msg.equals("删除成功")){
            adapter.delete(pos);
        }
    }

    @Override
    public void delateVoterError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void promoteSuccess(String msg,int pos) {
        if (msg.equals("升级成功")){
            // The local model is updated so the icon and button text change without reloading the
            // list.
            beanList.get(pos).setJudge(1);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void promoteError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void downSuccess(String msg,int pos) {
        if (msg.equals("降级成功")){
            // Sets judge back to 0, so the row shows "升级评委" again and the icon hides.
            beanList.get(pos).setJudge(0);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void downError(String errorMsg) {
        showToast(errorMsg);
    }
}
