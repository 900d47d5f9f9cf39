/*
 * Sets the prizes in the third step, either as several levels each with its own winner count or as
 * a single level with one count. Level rows live in datalists and are shown by an inline
 * RecyclerView adapter whose text watchers write typed counts back into each row; the add button
 * appends levels, and a row icon removes the last one. A popup switches modes by toggling the two
 * layouts and prizeMulti on creatVote40. The next button checks the chosen mode, stores the counts
 * as prizeNums and sends creatVote40 as JSON through the presenter. Only the exact success message
 * moves on to Create40FourActivity.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AwardsSetting;
import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Create40Three_Contract;
import com.android.chinesepeople.mvp.presenter.Create40ThreePresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三步：奖项设置
 */
public class Create40ThreeActivity extends BaseActivity<Create40Three_Contract.View, Create40ThreePresenter>
        implements Create40Three_Contract.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.add_awards)
    TextView addAwards;
    @BindView(R.id.awards_type)
    TextView awardsType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multilevel_layout)
    LinearLayout multilevelLayout;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.single_layout)
    RelativeLayout singleLayout;

    /**
     * Received from step two and passed unchanged to step four; both read 0 when the extras are
     * absent.
     */
    private int voteType;
    private int voteSubType;

    private BaseRecyclerAdapter adapter;
    /**
     * Row order is prize order. The first three rows are fixed, and every row after them is
     * user-added and deletable.
     */
    private List<AwardsSetting> datalists = new ArrayList<>();
    /**
     * Created fresh in initview; this screen sets only prizeMulti and prizeNums before it is sent.
     */
    private CreatVote40 creatVote40;
    private UserInfo userInfo;
    /**
     * Rebuilt on every tap of the mode selector; the popup's item listeners dismiss whichever
     * instance was built last.
     */
    private CustomPopWindow mCustomPopWindow;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("第三步：奖项设置");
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            voteType = bundle.getInt("voteType");
            voteSubType = bundle.getInt("voteSubType");
        }
        userInfo = SingleInstance.getInstance().getUser();
        creatVote40 = new CreatVote40();
        // Starts in multi-level mode so that the visible layout and prizeMulti 1 agree; the popup
        // keeps the two in step afterwards.
        multilevelLayout.setVisibility(View.VISIBLE);
        singleLayout.setVisibility(View.GONE);
        creatVote40.setPrizeMulti(1);
    }

    /**
     * The number used in the next added level's label. It starts at 4 because three levels exist,
     * and a delete resets it to size plus one: with five rows, deleting leaves four rows and
     * awardOrder 5.
     */
    private int awardOrder = 4;

    @Override
    public void initData() {
        // The default counts are 1, 2 and 5, and the false flag makes these rows not deletable.
        // nanoTime supplies the uid that the text watcher compares with the EditText's tag.
        datalists.add(new AwardsSetting(System.nanoTime(), "一等奖数量：", false, "1"));
        datalists.add(new AwardsSetting(System.nanoTime(), "二等奖数量：", false, "2"));
        datalists.add(new AwardsSetting(System.nanoTime(), "三等奖数量：", false, "5"));
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<AwardsSetting>(mcontext, datalists, R.layout.awards_setting_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AwardsSetting item, int position, boolean isScrolling) {
                ImageView view = (ImageView) holder.getView(R.id.img_id);
                // Red marks a deletable row and gray a fixed one; only a red icon's click does
                // anything.
                if (item.isDelate()) {
                    view.setImageResource(R.drawable.awards_red_icon);
                } else {
                    view.setImageResource(R.drawable.awards_gray_icon);
                }
                holder.setText(R.id.describe, item.getDescribe());
                NormalUtils.expandViewTouchDelegate(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any deletable row's icon removes the last row, not necessarily its own.
                        // Added rows always follow the three fixed ones, so the last row is
                        // deletable whenever any row is, and the list never drops below three.
                        if (item.isDelate()) {
                            datalists.remove((datalists.size() - 1));
                            adapter.notifyDataSetChanged();
                            awardOrder = datalists.size() + 1;
                        }
                    }
                });
                final EditText editText = (EditText) holder.getView(R.id.number);
                // The uid tag records which item this recycled EditText now shows; the watcher is
                // stored under the separate R.id.number key so the two tags do not overwrite each
                // other.
                editText.setTag(Long.valueOf(item.getUid()));
                editText.setText(TextUtils.isEmpty(item.getSettingNum()) ? "" : item.getSettingNum());
                // Each bind replaces the previous watcher, so an EditText holds only one. The
                // watcher writes only when the current tag equals its own item's uid and the field
                // has focus. The setText above runs without focus and is never written back.
                Object oldWatcher = editText.getTag(R.id.number);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (editText.getTag() instanceof Long) { //防止列表复用导致的数据错乱
                            if (((Long) editText.getTag()) == item.getUid() && editText.hasFocus()) {
                                // Stores the raw text, so clearing a field stores an empty string,
                                // which the next-button check rejects.
                                item.setSettingNum(s.toString());
                            }
                        }
                    }
                };
                editText.addTextChangedListener(watcher);
                editText.setTag(R.id.number, watcher);
            }
        };
        recycler.setAdapter(adapter);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_create40_three;
    }

    @Override
    public void saveSuccess(String msg) {
        // Only this exact message advances; any other message from a completed call is shown as a
        // toast, and the user stays here.
        if (msg.equals("保存成功")) {
            Bundle bundle = new Bundle();
            bundle.putInt("voteType", voteType);
            bundle.putInt("voteSubType", voteSubType);
            readyGo(Create40FourActivity.class, bundle);
        } else {
            showToast(msg);
        }
        dismissLoadingDialog();
    }

    @Override
    public void saveError(String msg) {
        showToast(msg);
        dismissLoadingDialog();
    }

    @Override
    public Create40ThreePresenter initPresenter() {
        return new Create40ThreePresenter();
    }

    @OnClick({R.id.add_awards, R.id.setting_relati, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_awards:
                // New rows are deletable and start with an empty count, so next refuses to
                // continue until a count is typed.
                datalists.add(new AwardsSetting(System.nanoTime(),
                        NormalUtils.numberToChinese(awardOrder) + "等奖数量:", true, ""));
                adapter.notifyDataSetChanged();
                // Scrolls to the new row so that its count field comes into view.
                recycler.scrollToPosition(adapter.getItemCount() - 1);
                // For example, after the three defaults awardOrder is 4, so the first added row is
                // the fourth level and the counter moves to 5.
                awardOrder++;
                break;
            case R.id.setting_relati:
                View contentView = LayoutInflater.from(mcontext).inflate(R.layout.awards_select_pop, null);
                TextView singleSelect = (TextView) contentView.findViewById(R.id.single_select);
                TextView multilevelSelect = (TextView) contentView.findViewById(R.id.multilevel_select);
                singleSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single mode hides the level rows and the add button and shows the single
                        // count field. The rows keep their values and return if multi-level is
                        // chosen again.
                        awardsType.setText("单级奖项");
                        addAwards.setVisibility(View.GONE);
                        multilevelLayout.setVisibility(View.GONE);
                        singleLayout.setVisibility(View.VISIBLE);
                        creatVote40.setPrizeMulti(0);
                        mCustomPopWindow.dissmiss();
                    }
                });
                multilevelSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        awardsType.setText("多级奖项");
                        addAwards.setVisibility(View.VISIBLE);
                        multilevelLayout.setVisibility(View.VISIBLE);
                        singleLayout.setVisibility(View.GONE);
                        creatVote40.setPrizeMulti(1);
                        mCustomPopWindow.dissmiss();
                    }
                });
                // Sized by the dp_120 and dp_80 dimensions and anchored below awardsType; touching
                // outside closes it.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_120), (int) getResources().getDimension(R.dimen.dp_80))
                        .create()
                        .showAsDropDown(awardsType);
                break;
            case R.id.next_btn:
                // For example, counts 1, 2, 5 and a fourth row of 3 build "1,2,5,3", with no comma
                // after the last row. Any empty count stops with a toast before anything is sent.
                if (creatVote40.getPrizeMulti() == 1) {//多级奖项
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < datalists.size(); i++) {
                        if (datalists.get(i).getSettingNum() == null || datalists.get(i).getSettingNum().equals("")) {
                            showToast("请完善设置信息");
                            return;
                        } else {
                            if (i == datalists.size() - 1) {
                                buffer.append(datalists.get(i).getSettingNum());
                            } else {
                                buffer.append((datalists.get(i).getSettingNum() + ","));
                            }
                        }
                    }
                    if (buffer.toString().equals("")) {
                        showToast("请完善信息");
                        return;
                    }
                    LogUtils.i(buffer.toString().trim());
                    creatVote40.setPrizeNums(buffer.toString().trim());
                } else if (creatVote40.getPrizeMulti() == 0) {//单级奖项
                    // The single count is sent as typed, without trimming; only an empty field is
                    // rejected.
                    if (num.getText().toString().equals("")) {
                        showToast("请完善信息");
                        return;
                    }
                    creatVote40.setPrizeNums(num.getText().toString());
                }
                // The dialog is closed by saveSuccess or saveError, whichever the presenter calls.
                showLoadingDialog();
                // The whole creatVote40 travels as one JSON string together with the user's id and
                // token.
                mPresenter.saveData(userInfo.getUserId(),userInfo.getToken(),new Gson().toJson(creatVote40));
                break;
        }
    }

}
