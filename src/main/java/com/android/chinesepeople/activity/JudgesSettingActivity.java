/*
 * Screen for editing the judges of a vote whose ID arrives in the intent extra "id". initData asks
 * the presenter for the current judges; success appends a placeholder entry with an empty user ID,
 * which the four-column grid draws as an "add" tile that opens AddJudgeActivity for a result. A
 * picked judge comes back in onActivityResult and is inserted at the front, delete icons remove
 * tiles in place, and onclick, wired to the finish button by the binding class, sends the vote ID
 * and the comma-joined judge IDs to the presenter to save.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.JudgesSettingActivity_Contract;
import com.android.chinesepeople.mvp.presenter.JudgesSettingActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评委设置页面
 */

public class JudgesSettingActivity extends BaseActivity<JudgesSettingActivity_Contract.View, JudgesSettingActivityPresenter>
        implements JudgesSettingActivity_Contract.View {
    TitleBar titleBar;
    RecyclerView mrecycler;
    private String id;
    private UserInfo userInfo;
    /**
     * Single list shared by the adapter, success, onActivityResult, the delete handler and
     * onclick; once success has run, the empty-ID placeholder stays as its last entry.
     */
    private List<FindGoodFriendResult> findGoodFriendResultList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("修改评委");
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
        // getExtras() is used directly, so the launching intent must carry extras holding this
        // key.
        id =  getIntent().getExtras().getString("id");

        mrecycler.setFocusable(false);
        mrecycler.setHasFixedSize(true);
        mrecycler.setNestedScrollingEnabled(false);
        mrecycler.setLayoutManager(new GridLayoutManager(mcontext, 4));
        adapter = new BaseRecyclerAdapter<FindGoodFriendResult>(mcontext,findGoodFriendResultList,R.layout.home_care_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FindGoodFriendResult item, final int position, boolean isScrolling) {
                final ImageView imageView = holder.getView(R.id.head_img);
                final ImageView delImg = holder.getView(R.id.delate_img);

                // 用户ID为空的条目是“添加”按钮
                if (item.getUserid().equals("")) {
                    holder.setText(R.id.name, "添加");
                    delImg.setVisibility(View.GONE);
                    holder.setImageResource(R.id.head_img,R.drawable.add_judge_icon);
                }else {
                    holder.setText(R.id.name, item.getNickname());
                    delImg.setVisibility(View.VISIBLE);
                    GlideImgManager.loadCircleImage(mcontext,item.getImgpath(),imageView);
                }
                NormalUtils.expandViewTouchDelegate(delImg);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the placeholder tile reacts to a tap on its image; request code 100
                        // is matched again in onActivityResult.
                        if (item.getUserid().equals("")) {
                            readyGoForResult(AddJudgeActivity.class, 100);
                        }
                    }
                });
                delImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The size counts the placeholder, so 2 means one real judge is left:
                        // [judgeA, placeholder] refuses the delete, while [judgeA, judgeB,
                        // placeholder] removes the tapped judge.
                        if (findGoodFriendResultList.size() == 2) {
                            showToast("至少需要一个评委");
                        }else {
                            if (!item.getUserid().equals("")) {
                                // position is the index captured when this row was bound;
                                // notifyDataSetChanged rebinds the rows so their listeners get
                                // fresh positions after the removal.
                                findGoodFriendResultList.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        };
        mrecycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
        // Uses the vote id read from the intent in initview.
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),id);
    }

    @Override
    public JudgesSettingActivityPresenter initPresenter() {
        return new JudgesSettingActivityPresenter();
    }

    public void onclick(){
        // Joins the user IDs in list order with a comma after every entry except the last; for
        // example IDs a and b give "a,b".
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < findGoodFriendResultList.size(); i++) {
            if (i == (findGoodFriendResultList.size() - 1)) {
                sb.append(findGoodFriendResultList.get(i).getUserid());
            }else {
                sb.append(findGoodFriendResultList.get(i).getUserid() + ",");
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voteId",id);
            jsonObject.put("judgeIds",sb.toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.saveChange(userInfo.getUserId(),userInfo.getToken(),jsonObject.toString());
    }

    @Override
    public void success(List<FindGoodFriendResult> friendResult) {
        // The placeholder is appended to the server list before copying, so it lands after every
        // real judge.
        FindGoodFriendResult findGoodFriendResult = new FindGoodFriendResult();
        findGoodFriendResult.setUserid("");
        friendResult.add(findGoodFriendResult);
        // clear and addAll keep the same list instance that the adapter was built with, so
        // notifyDataSetChanged sees the new contents.
        findGoodFriendResultList.clear();
        findGoodFriendResultList.addAll(friendResult);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void errorDate(String reason) {
        LogUtils.i(reason);
    }

    @Override
    public void saveSuccess(String result) {
        showToast(result);
    }

    @Override
    public void saveFailed(String result) {
        showToast(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The picked judge arrives as the Serializable extra "friend"; a user ID already
                // in the list is rejected with a toast and nothing is added.
                FindGoodFriendResult findGoodFriendResult = (FindGoodFriendResult) data.getSerializableExtra("friend");
                for (int i = 0; i < findGoodFriendResultList.size(); i++) {
                    if (findGoodFriendResultList.get(i).getUserid().equals(findGoodFriendResult.getUserid())) {
                        showToast("已添加该评委");
                        return;
                    }
                }
                // Inserting at index 0 keeps the placeholder at the end of the list.
                findGoodFriendResultList.add(0,findGoodFriendResult);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_judges_setting;
    }
}
