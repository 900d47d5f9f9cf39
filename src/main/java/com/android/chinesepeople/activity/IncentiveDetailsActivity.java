/*
 * Lists the user's reward records page by page and lets the user claim rewards. initData requests
 * the first page, and pulling up at the bottom calls sendRequest with "last", which pages on from
 * the timestamp of the last shown row. sendRequest records the request kind in identify, and
 * getIncentiveDetailsSuccess reads it to decide whether to replace the list, append to it, or show
 * an empty notice. Tapping a claimable row's button sends a claim through the presenter; on
 * success the row is marked claimed and an EventBus message is posted. A refused row's button
 * opens a dialog with the refusal reason.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.IncentiveDetailsBean;
import com.android.chinesepeople.bean.IncentiveDetailsResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.IncentiveDetails_Contract;
import com.android.chinesepeople.mvp.presenter.IncentiveDetailsPresenter;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IncentiveDetailsActivity extends BaseActivity<IncentiveDetails_Contract.View, IncentiveDetailsPresenter>
        implements IncentiveDetails_Contract.View {

    LinearLayout root_layout;
    TitleBar titleBar;
    FrameLayout container;
    RecyclerView recycler;
    SmartRefreshLayout smartLayout;

    private BaseRecyclerAdapter adapter;
    private List<IncentiveDetailsResult> datalists;
    private UserInfo userInfo;

    private int downPageNum = 1; //请求下一页所需页码
    /**
     * Page number sent when direction is 1 (upward), together with the first row's timestamp;
     * downPageNum plays the same role for downward requests, which use the last row's timestamp.
     */
    private int upPageNum = 0;
    /**
     * Kind of the request last sent, either "init" or "last"; sendRequest sets it and the success
     * callback reads it.
     */
    private String identify = null;
    /**
     * Set once a bottom load returns an empty page, so the "no more data" toast appears only the
     * first time.
     */
    private boolean isFooterNoDate = false;

    @Override
    public int initContentView() {
        return R.layout.activity_incentive_details;
    }

    @Override
    public void initview() {
        // Only loading more at the bottom is enabled; pulling down does nothing.
        smartLayout.setEnableRefresh(false);//关闭刷新
        smartLayout.setEnableLoadMore(true);//打开加载
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Bottom loads always use the "last" kind with direction 0, which takes the
                // downward branch in sendRequest.
                sendRequest("last", 0);
            }
        });

        titleBar.setImmersive(true);
        titleBar.setTitle("我的奖励");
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

        // Cached because sendRequest and claim taps both read the user's id and token from it.
        userInfo = SingleInstance.getInstance().getUser();

        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));

        // datalists must stay the very list the adapter holds, so the callbacks change it in place
        // rather than replacing it.
        if (datalists == null) datalists = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<IncentiveDetailsResult>(mcontext, datalists, R.layout.incentive_details_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder helper, final IncentiveDetailsResult item, final int position, boolean isScrolling) {
                helper.setText(R.id.get_time, item.getMxsj() + "");
                helper.setText(R.id.reward_description, item.getMxtm() + "");

                TextView amountView = (TextView) helper.getView(R.id.reward_amount);
                TextView rewardView = (TextView) helper.getView(R.id.get_reward);
                NormalUtils.expandViewTouchDelegate(rewardView);
                // The first time a row view is bound, its layout params and background from the
                // layout file are saved in a tag. A view recycled from a claimable or claimed row
                // can then get its original look back when it shows an unclaimed row.
                if (rewardView.getTag(R.id.get_reward) == null) {
                    rewardView.setTag(R.id.get_reward, new Object[]{rewardView.getLayoutParams(), rewardView.getBackground()});
                }
                Object[] initial = (Object[]) rewardView.getTag(R.id.get_reward);
                // A recycled view may still carry the warning icon of a refused row.
                rewardView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                // lqzt selects the state: 0 unclaimed, 1 claimable, 2 claimed. Any other value
                // leaves the button as the recycled view had it, apart from the cleared icon.
                if (item.getLqzt() == 0) { // 未领取
                    amountView.setTextColor(getResources().getColor(R.color.black));
                    rewardView.setLayoutParams((ViewGroup.LayoutParams) initial[0]);
                    rewardView.setBackground((Drawable) initial[1]);
                    // Unclaimed rows show the button only when jllx is "9", where it reports the
                    // review state shzt; for shzt values other than 1 to 3, the text and colour
                    // stay as the recycled view left them.
                    if (item.getJllx() != null && item.getJllx().equals("9")) {
                        rewardView.setVisibility(View.VISIBLE);
                        if (item.getShzt() == 1) { // 审核中
                            rewardView.setTextColor(getResources().getColor(R.color.black));
                            rewardView.setText("申请审核中");
                        } else if (item.getShzt() == 2) { // 审核通过
                            rewardView.setTextColor(getResources().getColor(R.color.green));
                            rewardView.setText("申请已通过");
                        } else if (item.getShzt() == 3) { // 未通过
                            rewardView.setTextColor(getResources().getColor(R.color.red));
                            rewardView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.gan_tanhao_mark), null, null, null);
                            rewardView.setCompoundDrawablePadding(4);
                            rewardView.setText("申请被拒绝");
                        }
                    } else {
                        rewardView.setVisibility(View.GONE);
                    }
                } else if (item.getLqzt() == 1) { // 可领取
                    amountView.setTextColor(getResources().getColor(R.color.red));
                    rewardView.setVisibility(View.VISIBLE);
                    // Claimable and claimed buttons get a fixed size at the right edge below the
                    // amount, replacing the saved layout params.
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_65), (int) getResources().getDimension(R.dimen.dp_23));
                    param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//向右靠右
                    param.addRule(RelativeLayout.BELOW, R.id.reward_amount);//在金额之下
                    rewardView.setLayoutParams(param);
                    rewardView.setTextColor(getResources().getColor(R.color.white));
                    rewardView.setText("领取");
                    rewardView.setBackground(getResources().getDrawable(R.drawable.red_back_shape));
                } else if (item.getLqzt() == 2) { //已领取
                    amountView.setTextColor(getResources().getColor(R.color.black));
                    rewardView.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_65), (int) getResources().getDimension(R.dimen.dp_23));
                    param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//向右靠右
                    param.addRule(RelativeLayout.BELOW, R.id.reward_amount);//在金额之下
                    rewardView.setLayoutParams(param);
                    rewardView.setTextColor(getResources().getColor(R.color.black));
                    rewardView.setText("已领取");
                    rewardView.setBackground(getResources().getDrawable(R.drawable.black_slide_shape));
                }
                // Amount text, e.g. an mxje of 5 is shown as 5元.
                amountView.setText(item.getMxje() + "元");

                // A new listener is set on each bind and captures this row's item and position;
                // the position goes to the presenter and comes back in getRewardSuccess to update
                // that row.
                rewardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Among unclaimed rows, only those with shzt 3 react to a tap, and claimed
                        // rows do nothing.
                        if (item.getLqzt() == 0) {
                            if (item.getShzt() == 3) {
                                // Shows the refusal text from shjjsm, or a default sentence when
                                // that text is null or empty.
                                showShDialog("申请被拒绝", TextUtils.isEmpty(item.getShjjsm()) ? "您的领奖申请被拒绝。" : item.getShjjsm(), "知道了");
                            }
                        } else if (item.getLqzt() == 1) {
                            // The claim payload carries the row's amount, reward id, type and
                            // target; a JSONException is only printed, and the request is still
                            // sent with whatever fields were put.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("lqje", item.getMxje());
                                object.put("jlId", item.getJlId());
                                object.put("lqlx", item.getJllx());
                                object.put("lqmb", item.getJlmb());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mPresenter.getReward(userInfo.getUserId(), userInfo.getToken(), object.toString(), position);
                        }
                    }
                });
            }
        };
        recycler.setAdapter(adapter);
    }

    /**
     * Shows a centred, dimmed popup over root_layout using a layout that also has an input field,
     * a confirm button and a divider. Those three are hidden so that only the title, the text and
     * one button remain. The third parameter becomes that button's label, and tapping the button
     * dismisses the popup.
     */
    private void showShDialog(String title, String describe, String password) {

        final View contentView = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);

        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .size((int) getResources().getDimension(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(root_layout, Gravity.CENTER, 0, 0);

        TextView titleView = (TextView) contentView.findViewById(R.id.title);
        TextView reason = (TextView) contentView.findViewById(R.id.describe);
        EditText pass = (EditText) contentView.findViewById(R.id.pass);
        TextView btn1 = (TextView) contentView.findViewById(R.id.comfirm);
        View mline = contentView.findViewById(R.id.middle_line);

        titleView.setText(title);
        reason.setText(describe);
        pass.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        mline.setVisibility(View.GONE);
        TextView btn2 = (TextView) contentView.findViewById(R.id.cancel);
        btn2.setText(password);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }

    /**
     * Timestamp of the top row, used for upward paging; an empty list gives an empty string.
     */
    public String getFirstItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(0).getMxstamp();
        } else {
            return "";
        }
    }


    /**
     * Timestamp of the bottom row, used for downward paging; an empty list gives an empty string,
     * the same timestamp an init request sends.
     */
    public String getLastItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(datalists.size() - 1).getMxstamp();
        } else {
            return "";
        }
    }

    @Override
    public void initData() {
        sendRequest("init", 1);
    }

    @Override
    public IncentiveDetailsPresenter initPresenter() {
        return new IncentiveDetailsPresenter();
    }


    @Override
    public void getIncentiveDetailsSuccess(List<IncentiveDetailsResult> datalists) {
        if (datalists.size() == 0) {
            if ("last".equals(identify)) { //footer没有更多的数据啦~~
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();
            } else if ("init".equals(identify)) {//没有数据
                downPageNum = 1;
                upPageNum = 0;
                TextView textView = new TextView(mcontext);
                textView.setText("没有奖励记录");
                smartLayout.setEnableLoadMore(false);
                textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTextSize(15);
                container.addView(textView);
            }
        } else { //有数据
            if ("last".equals(identify)) {//footer
                this.datalists.addAll(datalists);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            } else if ("init".equals(identify)) { //初始化数据
                // An init response replaces the whole list, e.g. a page of 10 rows leaves exactly
                // those 10 rows.
                this.datalists.clear();
                this.datalists.addAll(datalists);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getIncentiveDetailsFailed(String msg) {
        showToast(msg);
        // Stops the load-more spinner on failure so the user can pull again.
        smartLayout.finishLoadMore();
    }

    @Override
    public void getRewardSuccess(String msg, int position) {
        showToast(msg);
        // Marks the row claimed locally and redraws only that row; the posted MessageWrap lets
        // other EventBus subscribers react to the claim.
        this.datalists.get(position).setLqzt(2);
        adapter.notifyItemChanged(position, 500);
        MessageWrap wrap = new MessageWrap();
        wrap.setMessage("更新奖励");
        EventBus.getDefault().post(wrap);
    }

    @Override
    public void getRewardFailed(String msg) {
        showToast(msg);
    }


    /**
     * Builds the paging request with pages of 10. "init" sends an empty timestamp and page 0.
     * Otherwise direction 1 pages up from the first row, and any other direction pages down from
     * the last row, e.g. a bottom load sends the last row's timestamp with downPageNum. The kind
     * is stored in identify before the request goes out, so the response handler sees it.
     */
    private void sendRequest(String s, int direction) {
        IncentiveDetailsBean bean = new IncentiveDetailsBean();
        bean.setPageSize(10);
        if (s.equals("init")) { //初始化
            bean.setTimeStamp("");
            bean.setPageNum(0);
        } else {
            if (direction == 1) { //up
                bean.setTimeStamp(getFirstItemTime());
                bean.setPageNum(upPageNum);
            } else { //down
                bean.setTimeStamp(getLastItemTime());
                bean.setPageNum(downPageNum);
            }
        }
        // The direction is also sent as upOrDown, so an init request goes out with 1.
        bean.setUpOrDown(direction);
        identify = s;
        String params = new Gson().toJson(bean).toString();
        mPresenter.requestIncentiveDetails(params, userInfo.getUserId(), userInfo.getToken());
    }

}
