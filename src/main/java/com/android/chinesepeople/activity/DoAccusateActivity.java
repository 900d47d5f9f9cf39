/*
 * Report screen. initview reads the record id, voteId, voteType and a Candidate from the launching
 * intent, and for voteType 1 it adds a preview row with cover, portrait, name and code. The submit
 * button, wired in DoAccusateActivity_ViewBinding, calls onViewClicked. That method sends the
 * record id and the entered text as JSON, together with the stored user's id and token, through
 * the presenter. On success the screen returns to WorkDetail40Activity with the same voteId.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.Candidate;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.DoAccusateActivity_Contract;
import com.android.chinesepeople.mvp.presenter.DoAccusateActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAccusateActivity extends BaseActivity<DoAccusateActivity_Contract.View, DoAccusateActivityPresenter> implements DoAccusateActivity_Contract.View {
    /**
     * Candidate passed as the Serializable extra "item"; only the voteType 1 preview reads it.
     */
    private Candidate item;
    TitleBar titleBar;
    /**
     * Sent as "itemId" in the report body.
     */
    private String id;
    /**
     * Handed back to WorkDetail40Activity on success so that screen reopens the same record.
     */
    private String voteId;
    private int voteType;
    private UserInfo userInfo;
    EditText accusate_edittext;
    LinearLayout linear_container;


    @Override
    public int initContentView() {
        return R.layout.activity_do_accusate;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("检举");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0F);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching intent must carry extras, because getExtras() is used without a null
        // check.
        id = this.getIntent().getExtras().getString("id");
        voteId = this.getIntent().getExtras().getString("voteId");
        voteType = this.getIntent().getExtras().getInt("voteType");
        item = (Candidate) this.getIntent().getExtras().getSerializable("item");
        userInfo = SingleInstance.getInstance().getUser();
        View v = null;
        // Types 2 and 3, and any other value except 1, leave v null, so no preview is added.
        if (voteType == 2) {
        } else if (voteType == 3) {
        } else if (voteType == 1) {
            v = LayoutInflater.from(mcontext).inflate(R.layout.project_listitem_layout, null);

            ImageView img = (ImageView) v.findViewById(R.id.img);
            ImageView head_img = (ImageView) v.findViewById(R.id.head_img);
            TextView name = (TextView) v.findViewById(R.id.name);
            TextView bh = (TextView) v.findViewById(R.id.bh);

            GlideImgManager.loadImage(mcontext, item.getCover(), img);
            GlideImgManager.loadCircleImage(mcontext, item.getPortrait(), head_img);
            // A null or empty nickname falls back to the upload code.
            if (item.getNickName()==null||item.getNickName().equals("")){
                name.setText("" + item.getUploadCode());
            }else {
                name.setText("" + item.getNickName());
            }

            bh.setText("" + item.getCode());
        }
        // 只有单人作品有预览视图
        if (v != null) {
            linear_container.addView(v);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public DoAccusateActivityPresenter initPresenter() {
        return new DoAccusateActivityPresenter();
    }

    @Override
    public void doAaccusateSuccess(String result) {
        showToast(result);
        Bundle bundle=new Bundle();
        bundle.putString("voteId",voteId);
        Intent intent=new Intent(mcontext,WorkDetail40Activity.class);
        intent.putExtras(bundle);
            // With FLAG_ACTIVITY_CLEAR_TOP, if WorkDetail40Activity is already in the task, the
            // activities above it, this one included, are finished and it comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void doAaccusateError(String str) {
        showToast(str);
    }

    /**
     * Empty input returns without a message. The text is not trimmed, so whitespace-only input is
     * still sent.
     */
    public void onViewClicked() {
        String msg = accusate_edittext.getText().toString();
        if (msg.equals("")) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", id);
            jsonObject.put("content", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // userInfo is set in initview, so this depends on initview having run.
        mPresenter.requestdata(jsonObject.toString(), userInfo.getUserId(), userInfo.getToken());

    }
}
