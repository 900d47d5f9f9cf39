/*
 * Second step of setting up a vote: reads voteType and voteSubType from the launching extras,
 * fills the labels, and keeps a judge grid whose last entry is always an empty-userid "add"
 * placeholder. Clicks and returns from AddJudgeActivity (request 100) and
 * AuthorityVoteSettingActivity (request 200) fill the shared creatVote40. The next button
 * serialises creatVote40 with Gson and passes it to the presenter's saveData. A loading dialog
 * stays up until saveSuccess or saveError dismisses it. On success the same two extras are
 * forwarded to Create40ThreeActivity.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Create40Two_Contract;
import com.android.chinesepeople.mvp.presenter.Create40TwoPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建40评选
 */

public class Create40TwoActivity extends BaseActivity<Create40Two_Contract.View, Create40TwoPresenter> implements Create40Two_Contract.View {
    TitleBar titleBar;
    TextView cansai_setting_text;

    ImageView switchAnonymous;
    TextView uploadNum;
    TextView totalVoteNum;
    RecyclerView mrecycler;
    TextView quanwei_text;
    TextView uploadwork_text;
    TextView totalNumText;

    /**
     * Selects the total-votes label: 1 and 2 each pick a text, and any other value leaves the
     * layout text in place.
     */
    private int voteType;
    private int voteSubType;  //-1 公开参赛，其他 隐名参赛
    private BaseRecyclerAdapter adapter;
    /**
     * Judges chosen so far, followed by the placeholder entry added in initData; new judges go in
     * at index 0, so the placeholder stays last.
     */
    private List<FindGoodFriendResult> findGoodFriendResultList = new ArrayList<FindGoodFriendResult>();
    /**
     * Current state of the upload switch, mirrored in switchAnonymous's tag.
     */
    private boolean isAnoo = false;
    /**
     * Picker choices; a picked index is shown as text and later parsed back with Integer.valueOf
     * when saving.
     */
    private List<String> optionsItems;
    /**
     * Accumulates every setting from this screen and the authority-vote screen until it is sent as
     * JSON.
     */
    private CreatVote40 creatVote40;
    private UserInfo userInfo;

    @Override
    public void initview() {


        titleBar.setImmersive(true);  //设置导航栏是否透明
        titleBar.setTitle("第二步：参与设置");  //设置文本
        titleBar.setTitleColor(getResources().getColor(R.color.white));   //设置文本颜色
        titleBar.setTitleSize(17);   //设置文本大小
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));  //设置导航栏背景
        titleBar.setLeftImageResource(R.drawable.left_return);  //设置图标
        titleBar.setLeftClickListener(new View.OnClickListener() {   //左边点击事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without extras, voteType and voteSubType keep the field default 0, so neither total
        // label is set and the else branch below picks the anonymous texts; the -1 default below
        // applies only when extras exist without that key.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            voteType=bundle.getInt("voteType");
            voteSubType=bundle.getInt("voteSubType",-1);

        }
        if (voteType==1){
            totalNumText.setText("本活动每人可投票总数");
        }else if (voteType==2){
            totalNumText.setText("本活动每人可投票人数");
        }

        if (voteSubType==-1){
           cansai_setting_text.setText("公开参赛");
            uploadwork_text.setText("人物上传数量");
        }else{
            cansai_setting_text.setText("隐名参赛");
            uploadwork_text.setText("作品上传数量");
        }
        // The tag must hold a Boolean before the first switch click, because onViewClicked casts
        // getTag() to boolean.
        switchAnonymous.setTag(isAnoo);
        optionsItems = NormalUtils.getOptionSetting();
        creatVote40=new CreatVote40();
        userInfo= SingleInstance.getInstance().getUser();
    }

    @Override
    public void initData() {

        // The empty user id marks this entry as the "add" tile; the adapter and the click handlers
        // test for "" to tell it apart from real judges.
        FindGoodFriendResult friend=new FindGoodFriendResult();
        friend.setUserid("");
        findGoodFriendResultList.add(friend);

        mrecycler.setFocusable(false);
        mrecycler.setHasFixedSize(true);
        mrecycler.setNestedScrollingEnabled(false);
        // Four tiles per row; fixed size and disabled nested scrolling let the grid sit inside an
        // outer scrolling layout.
        mrecycler.setLayoutManager(new GridLayoutManager(mcontext, 4));
        adapter = new BaseRecyclerAdapter<FindGoodFriendResult>(mcontext, findGoodFriendResultList, R.layout.home_care_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FindGoodFriendResult item, final int position, boolean isScrolling) {
                ImageView headImg = holder.getView(R.id.head_img);
                ImageView deleteImg = holder.getView(R.id.delate_img);
                // The placeholder gets the add icon and no delete button; real judges show their
                // nickname and a circular avatar.
                if (item.getUserid().equals("")){
                    holder.setText(R.id.name,"添加");
                    deleteImg.setVisibility(View.GONE);
                    holder.setImageResource(R.id.head_img,R.drawable.add_judge_icon);
                }else{
                    holder.setText(R.id.name,item.getNickname());
                    deleteImg.setVisibility(View.VISIBLE);
                    GlideImgManager.loadCircleImage(Create40TwoActivity.this.mcontext,item.getImgpath(),headImg);
                }
                NormalUtils.expandViewTouchDelegate(deleteImg);
                headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the placeholder opens the judge picker; its result comes back in
                        // onActivityResult with request code 100.
                        if (item.getUserid().equals("")){
                            readyGoForResult(AddJudgeActivity.class,100);
                        }

                    }
                });
                deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!item.getUserid().equals("")){
                            // Removes by the position captured at bind time; the full refresh
                            // rebinds every tile, so the captured positions match the list again.
                            findGoodFriendResultList.remove(position);
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
            }
        };
        mrecycler.setAdapter(adapter);
    }

    @Override
    public Create40TwoPresenter initPresenter() {
        return new Create40TwoPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create40_two;
    }


    /**
     * 点击事件
     *
     * */
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.next_btn:
                    // A size above 1 means at least one real judge besides the placeholder.
                    if (findGoodFriendResultList.size()>1){

                        StringBuffer stringBuffer=new StringBuffer("");
                        // Stops before the placeholder and omits the comma after the last judge:
                        // for [A, B, placeholder], size 3, i=0 adds "A," and i=1 (size-2) adds
                        // "B", giving "A,B".
                        for (int i=0;i<findGoodFriendResultList.size()-1;i++){
                            if (i==findGoodFriendResultList.size()-2){
                                stringBuffer.append(findGoodFriendResultList.get(i).getUserid());

                            }else {
                                stringBuffer.append(findGoodFriendResultList.get(i).getUserid()+",");

                            }
                        }

                        creatVote40.setJudgeUserIds(stringBuffer.toString().trim());
                        // While the authority label still shows its unset text, saving is refused
                        // once judges exist; with no judges this check is skipped.
                        if (quanwei_text.getText().toString().equals("请设置")) {
                            showToast("请进行权威投票的设置");
                            return;
                        }
                    }
                    // The switch value goes to uploadOpen for open entry (voteSubType -1) or to
                    // uploadAnno otherwise; the other flag is left untouched.
                    if (isAnoo){
                        if (voteSubType==-1){
                            creatVote40.setUploadOpen(1);
                        }else{
                            creatVote40.setUploadAnno(1);
                        }
                    }else{
                        if (voteSubType==-1){
                            creatVote40.setUploadOpen(0);
                        }else{
                            creatVote40.setUploadAnno(0);
                        }
                    }
                    creatVote40.setMaxUploadNum(Integer.valueOf(uploadNum.getText().toString()));
                    creatVote40.setMaxPollNum(Integer.valueOf(totalVoteNum.getText().toString()));
                    // The dialog opened here is closed in saveSuccess or saveError.
                    showLoadingDialog();
                    mPresenter.saveData(userInfo.getUserId(),userInfo.getToken(),new Gson().toJson(creatVote40));

                    break;

                case R.id.quanwei_setting_relati:
                    readyGoForResult(AuthorityVoteSettingActivity.class,200);
                    break;
                case R.id.switch_anonymous:
                    // Flips the tag's state, swaps the track image and writes the new value back
                    // to the tag, so the tag and isAnoo stay equal.
                    boolean is=(boolean)switchAnonymous.getTag();
                    if (is){
                        switchAnonymous.setImageResource(R.drawable.switch_track_off);
                        isAnoo=false;
                    }else{
                        switchAnonymous.setImageResource(R.drawable.switch_track_on);
                        isAnoo=true;
                    }
                    switchAnonymous.setTag(isAnoo);
                    break;
                case R.id.upload_relati:
                    selectNumView(uploadNum);
                    break;
                case R.id.total_vote_num_relati:
                    selectNumView(totalVoteNum);
                    break;
            }

    }

    private void selectNumView(TextView textView) {

        // Builds a one-column picker over optionsItems and writes the picked entry (options1) into
        // the text view that was passed in.
        OptionsPickerView optionsPickerView= new OptionsPickerBuilder(mcontext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {

                textView.setText(optionsItems.get(options1));
            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();

        optionsPickerView.setPicker(optionsItems);
        optionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100&&resultCode==RESULT_OK){
            // Rejects a judge whose user id is already in the list; the loop also compares against
            // the placeholder's empty id.
            FindGoodFriendResult friend= (FindGoodFriendResult) data.getSerializableExtra("friend");

            for (int i=0;i<findGoodFriendResultList.size();i++){
                if (findGoodFriendResultList.get(i).getUserid().equals(friend.getUserid())){
                    showToast("已添加该评委");
                    return;
                }
            }
            // Inserting at the front keeps the placeholder as the last grid item.
            findGoodFriendResultList.add(0,friend);
            adapter.notifyDataSetChanged();
        }
        else if (requestCode==200&&resultCode==RESULT_OK){
            // The result is applied only when the bundle and its vote40 are present; judge types
            // other than 1 and 2 leave both the label and creatVote40 unchanged.
            Bundle b=data.getExtras();
            if (b==null)return;
            CreatVote40 vote40=(CreatVote40)b.getSerializable("vote40");

            if (vote40!=null){
                // Type 1 copies only the floor and ceiling counts; type 2 copies the five class
                // counts.
                if (vote40.getJudgeType()==1){
                    quanwei_text.setText("分区间投票");
                    creatVote40.setJudgeType(1);
                    creatVote40.setFloorNum(vote40.getFloorNum());
                    creatVote40.setCeilNum(vote40.getCeilNum());

                }else if (vote40.getJudgeType()==2){
                    quanwei_text.setText("分档次投票");
                    creatVote40.setJudgeType(2);
                    creatVote40.setClass1Num(vote40.getClass1Num());
                    creatVote40.setClass2Num(vote40.getClass2Num());
                    creatVote40.setClass3Num(vote40.getClass3Num());
                    creatVote40.setClass4Num(vote40.getClass4Num());
                    creatVote40.setClass5Num(vote40.getClass5Num());
                }
            }

        }


    }

    @Override
    public void saveSuccess(String s) {
        // Only this exact message moves on to the third step; any other text is shown as a toast
        // and the user stays on this screen.
        if (s.equals("保存成功")){
            Bundle bundle=new Bundle();
            bundle.putInt("voteType",voteType);
            bundle.putInt("voteSubType",voteSubType);
            readyGo(Create40ThreeActivity.class,bundle);
        }else{
            showToast(s);
        }
        dismissLoadingDialog();
    }

    @Override
    public void saveError(String s) {

        showToast(s);
        dismissLoadingDialog();
    }
}
