/*
 * Shows the current user's list of votes of one kind, fetched through the presenter, and opens a
 * vote's detail screen when its picture is tapped. The kind comes from the launching intent's
 * "voteType" extra and is sent, with the user id and token from the shared user holder, on each
 * request; pull-to-refresh repeats that request. Replies arrive through requestSuccess or
 * requestError, which also end the refresh animation. Votes marked for validation first ask for a
 * code in a popup; the presenter checks it and calls checkSuccess, which opens the detail screen,
 * or checkerror.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ClassifyList;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MineVoted_Contract;
import com.android.chinesepeople.mvp.presenter.MineVotedPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineVotedActivity extends BaseActivity<MineVoted_Contract.View, MineVotedPresenter>
        implements MineVoted_Contract.View  {

    /**
     * These four are filled by the generated view binding, so they must stay non-private for it to
     * assign them.
     */
    TitleBar titleBar;
    RecyclerView recycler;
    SmartRefreshLayout smartLayout;
    LinearLayout no_data_layout;


    private UserInfo userInfo;
    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter keeps seeing the
     * same reference.
     */
    private List<ClassifyList> datas = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Stays 0 when the intent has no extras, and getInt also yields 0 for a missing key.
     */
    private int voteType;

    /**
     * Kept in a field so the popup's confirm and cancel buttons can dismiss it; each inputPassword
     * call replaces it.
     */
    private CustomPopWindow passPopWindow;

    @Override
    public int initContentView() {
        return R.layout.activity_mine_voted;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我发起的");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle bundle=this.getIntent().getExtras();
        if(bundle!=null){
           voteType=bundle.getInt("voteType");
        }

        // Only pull-to-refresh is used here, and each refresh reloads the whole list through
        // initData.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter=new BaseRecyclerAdapter<ClassifyList>(mcontext, datas, R.layout.hot_vote_item_layout) {

            @Override
            public void convert(BaseRecyclerHolder holder, ClassifyList item, int position, boolean isScrolling) {

                holder.setText(R.id.describe,item.getTitle());

                ImageView heat_vote_picture=(ImageView) holder.getView(R.id.hot_vote_image);
                GlideImgManager.loadImage(mcontext, item.getCover(), heat_vote_picture);
                // A prepare value of 1 gives one fixed label; a prepare value of 0 picks a stage
                // label from voteState 1 to 5; any other combination sets no status text.
                if(item.getPrepare()==1){
                    holder.setText(R.id.status,"活动进行中");
                }else if(item.getPrepare()==0){
                    if(item.getVoteState()==1){  //上传阶段
                        holder.setText(R.id.status,"上传阶段");
                    }else if(item.getVoteState()==2){
                        holder.setText(R.id.status,"投票阶段");
                    }else if(item.getVoteState()==3){
                        holder.setText(R.id.status,"权威投票阶段");
                    }else if(item.getVoteState()==4){
                        holder.setText(R.id.status,"公示阶段");
                    }else if(item.getVoteState()==5){  //投票结束
                        holder.setText(R.id.status,"已结束");
                    }
                }

                // A validation value of 1 means a code is needed first, so the popup is shown and
                // navigation waits for checkSuccess; otherwise the detail screen opens at once
                // with the vote id.
                heat_vote_picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(item.getValidation()==1){
                            inputPassword(item.getVoteId());
                        }else{
                            Bundle bundle=new Bundle();
                            bundle.putString("voteId",item.getVoteId());
                            readyGo(WorkDetail40Activity.class,bundle);
                        }
                    }
                });
            }

        };
        recycler.setAdapter(adapter);



        // Assigned last in initview, while initData reads its id and token, so initData must not
        // run before initview.
        userInfo= SingleInstance.getInstance().getUser();

    }

    @Override
    public void initData() {
        // The reply comes back in requestSuccess or requestError.
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),voteType);
    }

    @Override
    public MineVotedPresenter initPresenter() {
        return new MineVotedPresenter();
    }

    @Override
    public void requestSuccess(List<ClassifyList> datas) {
        // A non-empty reply replaces the list contents and shows the list; an empty reply hides
        // the list behind the no-data layout and leaves the old items in place.
        if(datas.size()>0){
          smartLayout.setVisibility(View.VISIBLE);
          no_data_layout.setVisibility(View.GONE);
          this.datas.clear();
          this.datas.addAll(datas);
          adapter.notifyDataSetChanged();
        }else{
            smartLayout.setVisibility(View.GONE);
            no_data_layout.setVisibility(View.VISIBLE);
        }
        // Called on both paths so a pending pull-to-refresh ends either way.
        smartLayout.finishRefresh();
    }

    @Override
    public void requestError(String code) {
        // The received text is shown as is, and the refresh is ended so the user can pull again.
        showToast(code);
        smartLayout.finishRefresh();
    }

    /**
     * 成功可以进入
     * */
    @Override
    public void checkSuccess(String voteId) {
        // Same navigation as for a vote without validation, using the id that was checked.
        Bundle bundle=new Bundle();
        bundle.putString("voteId",voteId);
        readyGo(WorkDetail40Activity.class,bundle);
    }

    /**
     *检查错误
     * */
    @Override
    public void checkerror(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Builds and shows a centred popup that asks for the vote's code and passes it to the
     * presenter; the outcome arrives through checkSuccess or checkerror.
     */
    public void inputPassword(final String voteId){
        View view=LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout,null);
        ((TextView)view.findViewById(R.id.title)).setText("请输入活动编号");
        ((TextView)view.findViewById(R.id.describe)).setText("参与该活动需要输入正确的活动编号");
        final EditText password=(EditText)view.findViewById(R.id.pass);
        password.setHint("请输入编号");
        TextView confirmBtn=(TextView) view.findViewById(R.id.comfirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty field is ignored, and the popup stays open; any other
                // text is trimmed before sending.
                if(password.getText().toString().equals("")){
                    return;
                }
                // The body is a JSON string holding the vote id and the code; if building it
                // throws, the exception is only printed and the request is still sent.
                JSONObject requestBody=new JSONObject();
                try {
                    requestBody.put("voteId",voteId);
                    requestBody.put("code",password.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.checkCode(userInfo.getUserId(),userInfo.getToken(),requestBody.toString(),voteId);
                // The popup closes right after the check is sent, without waiting for its result.
                passPopWindow.dissmiss();
            }
        });
        TextView cancelBtn=(TextView) view.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passPopWindow.dissmiss();
            }
        });

        // The field is assigned here, after the listeners are created; they only run on later
        // clicks, when it is already set. Size comes from two dimension resources.
        passPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(true)
                .size((int) this.getResources().getDimension(R.dimen.dp_270),(int)this.getResources().getDimension(R.dimen.dp_178))
                .create()
                .showAtLocation(smartLayout, Gravity.CENTER,0,0);
    }

}
