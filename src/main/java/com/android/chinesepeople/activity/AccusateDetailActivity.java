/*
 * Shows the details of one report: the reporter's avatar, nickname and time, a card for the
 * reported entry, and the report text. initview reads the report id from the launching intent and
 * gets the signed-in user. initData asks the presenter for the details only when that id is
 * non-empty, passing the user's id and token. The presenter replies through requestSuccess, which
 * fills the header and builds the card, or through requestError, which shows a toast.
 */
package com.android.chinesepeople.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AccusateDetail;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WorkListBean;
import com.android.chinesepeople.mvp.contract.AccusateDetailActivity_Contract;
import com.android.chinesepeople.mvp.presenter.AccusateDetailActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

/**
 * 检举详情
 */
public class AccusateDetailActivity extends BaseActivity<AccusateDetailActivity_Contract.View,AccusateDetailActivityPresenter> implements AccusateDetailActivity_Contract.View{
    TitleBar titleBar;
    ImageView authorHead;
    TextView authorNick;
    TextView time;
    LinearLayout linearContainer;
    TextView accusateContent;
    private String id;
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_accusate_detail;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("检举详情");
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

        // The caller must put the report id under the "id" extra; initData skips the request when
        // that extra is missing or empty.
        id = getIntent().getExtras().getString("id");


        // The current user supplies the id and token for the request, so a user must be available
        // before initData runs.
        userInfo= SingleInstance.getInstance().getUser();

    }

    @Override
    public void initData() {
        if (id!=null&&!id.equals("")){
            mPresenter.requestData(id,userInfo.getUserId(),userInfo.getToken());
        }

    }

    @Override
    public AccusateDetailActivityPresenter initPresenter() {
        return new AccusateDetailActivityPresenter();
    }

    @Override
    public void requestSuccess(AccusateDetail accusateDetail) {
        // A null response leaves the screen unchanged.
        if (accusateDetail!=null){
            AccusateDetail.AccusateInfo impeachInfo= accusateDetail.getImpeach();
            WorkListBean item= accusateDetail.getItem();

            GlideImgManager.loadCircleImage(mcontext,impeachInfo.getPortrait(),authorHead);
            // Concatenating with an empty string turns each value into a String. This way setText
            // never receives an int, which TextView would treat as a resource id.
            authorNick.setText(""+impeachInfo.getNickName());
            time.setText(""+impeachInfo.getCreateTime());

            //<!-- 作者人气投票 type=2>
            View childView=null;
            // The item's vote type picks the card. Type 2 is the author popularity vote and shows
            // code, nickname, valid vote count and rank. Type 1 is the work vote and shows cover
            // image, avatar, name and code.
            if (item.getVoteType()==2){
                // Inflated without a parent, so the root's layout attributes from the XML are
                // dropped, and the container applies its default params on addView.
                childView= LayoutInflater.from(mcontext).inflate(R.layout.zz_or_rw_item_layout,null);
                ImageView headImg=(ImageView) childView.findViewById(R.id.head_img);
                TextView bh=(TextView) childView.findViewById(R.id.bh);
                TextView name=(TextView) childView.findViewById(R.id.name);
                TextView voteNum=(TextView) childView.findViewById(R.id.vote_num);
                TextView voteRank=(TextView) childView.findViewById(R.id.vote_rank);

                GlideImgManager.loadCircleImage(mcontext,item.getPortrait(),headImg);
                bh.setText(""+item.getCode());
                name.setText(""+item.getNickName());
                voteNum.setText("有效票数:"+item.getCount());
                voteRank.setText("排名:"+item.getRank());

            }else if (item.getVoteType()==1){
                //<!-- 作品投票 type=1>
                childView= LayoutInflater.from(mcontext).inflate(R.layout.project_listitem_layout,null);

                ImageView img=(ImageView) childView.findViewById(R.id.img);
                ImageView headImg=(ImageView)childView. findViewById(R.id.head_img);
                TextView name=(TextView) childView.findViewById(R.id.name);
                TextView bh=(TextView) childView.findViewById(R.id.bh);
                GlideImgManager.loadImage(mcontext,item.getCover(),img);
                GlideImgManager.loadCircleImage(mcontext,item.getPortrait(),headImg);
                // A work without a nickname falls back to showing its upload code as the name.
                if (item.getNickName()==null||item.getNickName().equals("")){
                    name.setText(""+item.getUploadCode());
                }else {
                    name.setText(""+item.getNickName());
                }

                bh.setText(""+item.getCode());
            }
            linearContainer.addView(childView);

            accusateContent.setText(impeachInfo.getContent());

        }

    }

    @Override
    public void requestError(String errorMsg) {
        showToast(errorMsg);
    }
}
