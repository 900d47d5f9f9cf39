/*
 * A menu screen whose click method routes each tapped view id to a screen or to a presenter
 * request; the contract callbacks finish those requests. apply_activity calls query, and
 * querySuccess then opens either the apply screen or the result screen. nearby_preferential calls
 * requestUserData. requestSuccess then opens a web page for the user, while requestError sends the
 * user's details to importUser, whose callbacks do nothing. userInfo is only set in lazyload, so
 * the presenter calls in click rely on it having run.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ApplyResultActivity;
import com.android.chinesepeople.activity.ApplyVoteActivity;
import com.android.chinesepeople.activity.GoodShopActivity;
import com.android.chinesepeople.activity.LuckyDrawMainActivity;
import com.android.chinesepeople.activity.NearbyPreferentialActivity;
import com.android.chinesepeople.activity.StudyRinkingMainActivity;
import com.android.chinesepeople.activity.VoteSelection40Activity;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.InterractFragment_Contract;
import com.android.chinesepeople.mvp.presenter.InteractFragmentPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractFragment extends BaseLazyFragment<InterractFragment_Contract.View, InteractFragmentPresenter> implements InterractFragment_Contract.View {
    private UserInfo userInfo;

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyload() {
        userInfo = SingleInstance.getInstance().getUser();
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_interaction;
    }

    @Override
    public InteractFragmentPresenter initPresenter() {
        return new InteractFragmentPresenter();
    }

    /**
     * Called by InteractFragment_ViewBinding for every bound view. An id with no case, such as
     * recommend_application, does nothing.
     */
    public void click(View view){
        switch (view.getId()) {
            case R.id.apply_activity:
                mPresenter.query(userInfo.getUserId(),userInfo.getToken());
                break;

            case R.id.work_selection_linear://作品选举
                Bundle bundle1 = new Bundle();
                // Both selection entries open the same activity; only voteType differs, 1 here and
                // 2 below.
                bundle1.putInt("voteType", 1);
                readyGo(VoteSelection40Activity.class, bundle1);
                break;

            case R.id.character_selection_linear://人物评选
                Bundle bundle2 = new Bundle();
                bundle2.putInt("voteType", 2);
                readyGo(VoteSelection40Activity.class, bundle2);
                break;

            case R.id.project_selection_linear://项目评选
                // This entry and organise-vote only show a "not open yet" toast.
                showToast("功能未开放");
                break;

            case R.id.lottery_draw://幸运抽奖
                readyGo(LuckyDrawMainActivity.class);
                break;

            case R.id.origanize_vote_linear://组织参选
                showToast("功能未开放");
                break;
            case R.id.tv_study_ranking:// 学习排行
                readyGo(StudyRinkingMainActivity.class);
                break;

            case R.id.nearby_preferential:
                mPresenter.requestUserData(userInfo.getUserId());
                break;

            case R.id.recommend_idea://推荐尖货
                readyGo(GoodShopActivity.class);
                break;
        }
    }

    @Override
    public void requestSuccess() {
        Bundle bundle = new Bundle();
        // The user id is appended as the userid query parameter, e.g. id 42 ends the URL with
        // ?userid=42.
        bundle.putString("url", "http://shop.example"+"?userid="+userInfo.getUserId());
        readyGo(NearbyPreferentialActivity.class, bundle);
    }

    @Override
    public void requestError() {
        //导入
        JSONObject jsonObject = new JSONObject();
        // If any put throws, the trace is printed and the object built so far is still sent to
        // importUser.
        try {
            jsonObject.put("locked", "1");
            jsonObject.put("loginType", 1);
            jsonObject.put("nickname", userInfo.getNick());
            jsonObject.put("password", userInfo.getPassWord());
            jsonObject.put("phoneareaid", "1");
            jsonObject.put("phonenum", userInfo.getPhoneNum());
            jsonObject.put("userid", userInfo.getUserId());
            jsonObject.put("username", userInfo.getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.importUser(jsonObject.toString());
    }

    @Override
    public void queryError() {

    }

    @Override
    public void importSuccess() {
        
    }

    @Override
    public void importError() {

    }

    @Override
    public void querySuccess(ApplyVoteInfo info) {
        // An approval status of -1 leads to the apply form; any other status shows the result
        // screen with the whole info object.
        if(info.getApprovalStatus()==-1){//申请活动
            readyGo(ApplyVoteActivity.class);
        }else{//跳转到报名详情页面，携带参赛类型 1-作品投票 2-人物评选 3-项目评选 4-投票选举
            Bundle bundle = new Bundle();
            bundle.putSerializable("applyinfo", info);
            // A voteType outside 1 to 4 leaves "type" unset in the bundle, but the result screen
            // still opens.
            if(info.getVoteType()==1){
                bundle.putString("type","作品投票");
            }else if(info.getVoteType()==2){
                bundle.putString("type","人物评选");
            }else if(info.getVoteType()==3){
                bundle.putString("type","项目评选");
            }else if(info.getVoteType()==4){
                bundle.putString("type","投票选举");
            }
            readyGo(ApplyResultActivity.class, bundle);
        }
    }
}
