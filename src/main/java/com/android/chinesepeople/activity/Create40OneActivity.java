/*
 * Collects the cover image and intro for the first step of creating a vote, uploads them, then
 * moves to the second step. initview fills the read-only title and host unit from the intent
 * extras. Tapping the cover area checks camera and storage permissions and, when both are held,
 * opens a single-image gallery picker whose choice returns through onActivityResult into result.
 * The next button checks that title, intro and a picked image are present before calling the
 * presenter's saveData. The presenter answers through saveSuccess, which forwards voteType and
 * voteSubType to Create40TwoActivity, or through saveError; querySuccess can prefill the form from
 * a CreatVote40.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Create40One_Contract;
import com.android.chinesepeople.mvp.presenter.Create40OnePresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 第一步：活动信息
 */
public class Create40OneActivity extends BaseActivity<Create40One_Contract.View, Create40OnePresenter>
        implements Create40One_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cover_image)
    ImageView coverImage;
    @BindView(R.id.select_cover)
    RelativeLayout selectCover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.intro)
    EditText intro;
    @BindView(R.id.unit_name)
    TextView unitName;

    /**
     * Both come from the launching intent's extras and are only displayed; the next-button check
     * reads title's text, not activityName.
     */
    private String activityName, unit_name;
    private UserInfo userInfo;
    /**
     * voteType and voteSubType go unchanged to the presenter and on to step two.
     */
    private int voteType;
    private int voteSubType;
    private int open;
    private CreatVote40 vote40;

    /**
     * Both must already be held before the picker opens; the picker also offers the camera because
     * isCamera is on.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("第一步：活动信息");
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
        // Without extras the title stays empty, so the next-button check fails with a toast.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activityName = bundle.getString("activityName");
            unit_name = bundle.getString("unitName");
            voteType = bundle.getInt("voteType");
            // A missing voteSubType reads -1 here, while a missing voteType reads the int default
            // 0.
            voteSubType = bundle.getInt("voteSubType", -1);
            open = bundle.getInt("open", -1);
            unitName.setText("举办单位：" + unit_name);
            title.setText(activityName);
        }
        showInputMethod();

    }

    /**
     * Opens the picker at once only when every listed permission is already held. Otherwise it
     * asks for them, and both callbacks are empty, so after granting, the user taps the cover area
     * again to open the picker.
     */
    private void requestPermissions() {
        boolean perm = PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions);
        if (!perm) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(String permission) {

                }
            });
        } else {
            selectByLUCKSiege();
        }
    }

    /**
     * Forwarding the grant results lets PermissionsManager call onGranted or onDenied on the
     * action registered in requestPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsResultAction 内的权限回调
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_creat40_one;
    }

    @Override
    public void initData() {
        // saveData later reads this user's id and token, so a user must already be stored in
        // SingleInstance.
        userInfo = SingleInstance.getInstance().getUser();
    }

    @Override
    public Create40OnePresenter initPresenter() {
        return new Create40OnePresenter();
    }


    /**
     * Only logs and closes the loading dialog; the user stays on this screen and sees no message.
     */
    @Override
    public void saveError(String msg) {
        LogUtils.e(msg);
        dismissLoadingDialog();
    }


    @OnClick({R.id.select_cover, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_cover:
                requestPermissions();
                break;
            case R.id.next_btn:
                hideSoftInput();
                // All three must hold: a non-blank title, a non-blank intro and at least one
                // picked image. Only the first picked path is uploaded, and single mode allows at
                // most one. A cover shown by querySuccess does not count, because only the picker
                // sets result.
                if (!title.getText().toString().trim().equals("") &&
                        !intro.getText().toString().trim().equals("") &&
                        result != null && result.size() > 0) {
                    showLoadingDialog();
                    // The intro is sent trimmed; the title is not part of this call.
                    mPresenter.saveData(userInfo.getUserId(),
                            userInfo.getToken(),
                            intro.getText().toString().trim(),
                            new File(result.get(0).getPath()),
                            voteType,voteSubType);
                } else {
                    showToast("请完善信息");
                }

                break;
        }
    }

    @Override
    public void saveSuccess() {
        dismissLoadingDialog();
        // Only voteType and voteSubType travel to step two.
        Bundle bundle = new Bundle();
        bundle.putInt("voteType", voteType);
        bundle.putInt("voteSubType", voteSubType);
        readyGo(Create40TwoActivity.class, bundle);
    }


    @Override
    public void querySuccess(CreatVote40 vote40) {
        // Fills the form from a vote fetched by the presenter, then shows the image view and loads
        // the vote's cover into it.
        this.vote40 = vote40;
        title.setText(this.vote40.getTitle());
        intro.setText(this.vote40.getRemark());
        coverImage.setVisibility(View.VISIBLE);
        GlideImgManager.loadImage(mcontext, this.vote40.getCover(), coverImage);
    }

    @Override
    public void queryError() {

    }

    /**
     * Never assigned, so it holds the int default 0; the same field starts the picker and matches
     * its result, so the two always agree.
     */
    private int REQUEST_CODE_CHOOSE;
    /**
     * Null until the first successful pick, which is why the next-button check tests for null
     * before size.
     */
    private List<LocalMedia> result;

    /**
     * A single-selection image gallery, three per row, with preview and an in-picker camera; the
     * choice comes back through onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void selectByLUCKSiege() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .previewEggs(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier result and preview as they were. A successful pick
        // always replaces result, and the preview updates only when it holds at least one item.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                coverImage.setVisibility(View.VISIBLE);
                GlideImgManager.loadImage(mcontext, result.get(0).getPath(), coverImage);
            }
        }
    }
}
