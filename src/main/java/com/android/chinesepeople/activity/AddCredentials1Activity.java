/*
 * Collects an identity document. The user types a name and document number and picks front and
 * back photos with PictureSelector; each side has its own request code so onActivityResult can
 * tell which photo came back. Submitting sends both fields, the picked image paths (or null) and
 * the proxy value from the launch extras to the presenter. Result code 0 shows a centered
 * confirmation popup. Its button clears the picture cache and returns the upload result and the
 * proxy to the caller with RESULT_OK. Any other code just shows the message.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UploadResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AddCredentials1Activity_Contract;
import com.android.chinesepeople.mvp.presenter.AddCredentials1ActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.maning.library.MClearEditText;

import java.util.List;

public class AddCredentials1Activity extends BaseActivity<AddCredentials1Activity_Contract.View, AddCredentials1ActivityPresenter> implements AddCredentials1Activity_Contract.View {


    TitleBar titleBar;
    ImageView image_front;
    ImageView image_back;
    MClearEditText name;
    MClearEditText credentials_code;
    TextView commit_credentials;

    /**
     * 正面图片
     */
    private List<LocalMedia> resultFront;
    /**
     * Request codes 100 and 200 must differ so onActivityResult can tell front picks from back
     * picks.
     */
    private int FRONT_CODE_CHOOSE = 100;
    /**
     * 反面图片
     */
    private List<LocalMedia> resultBack;
    private int BACK_CODE_CHOOSE = 200;
    /**
     * Read from the "proxy" extra in initview, then sent with the upload and returned in the
     * result intent.
     */
    private String proxy;


    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("添加证件");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        proxy = bundle.getString("proxy");
    }

    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_credentials1;
    }

    @Override
    public AddCredentials1ActivityPresenter initPresenter() {
        return new AddCredentials1ActivityPresenter();
    }

    @Override
    public void Success(int code, String msg, UploadResult bean) {
        // Code 0 is success; any other value counts as failure and its message is shown.
        if (code == 0) {
            //成功
            View view = LayoutInflater.from(mcontext).inflate(R.layout.upload_success_pop, null);
            TextView comfirm = view.findViewById(R.id.comfirm);
            comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker's cache directory is emptied only after the user confirms; then
                    // the result is handed back.
                    PictureFileUtils.deleteCacheDirFile(AddCredentials1Activity.this);
                    Intent data = new Intent();
                    // The caller gets the upload result under "addProxy" and the proxy value under
                    // "proxy".
                    data.putExtra("addProxy", bean);
                    data.putExtra("proxy", proxy);
                    data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
            // Popup sized from the dp_226 and dp_250 dimensions, over a background dimmed to 0.7
            // alpha. Touching outside does not dismiss it.
            new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .size((int) getResources().getDimension(R.dimen.dp_226), (int) getResources().getDimension(R.dimen.dp_250))
                    .setOutsideTouchable(false)
                    .create()
                    .showAtLocation(commit_credentials, Gravity.CENTER, 0, 0);
        } else {
            //失败
            showToast(msg);
        }
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.camera_front:
                selectByLUCKSiege(FRONT_CODE_CHOOSE);
                break;
            case R.id.camera_back:
                selectByLUCKSiege(BACK_CODE_CHOOSE);
                break;
            case R.id.commit_credentials:
                // Submitting needs a name and a number that are not blank after trimming;
                // otherwise the click does nothing and shows no message. Photos are optional, and
                // a side never picked is sent as null.
                if (!name.getText().toString().trim().equals("")&&!credentials_code.getText().toString().trim().equals("")){
                    UserInfo user = SingleInstance.getInstance().getUser();
                    // The third argument is always null here; the user id and token come from the
                    // stored user.
                    mPresenter.request(user.getUserId(), user.getToken(), null, proxy,
                            name.getText().toString().trim(),
                            credentials_code.getText().toString().trim(),
                            (resultFront != null ? resultFront.get(0).getPath() : null),
                            (resultBack != null ? resultBack.get(0).getPath() : null));
                }
                break;
        }
    }


    public void selectByLUCKSiege(int code) {
        // Opens a single-selection image gallery with 3 columns, preview and an in-picker camera
        // option. The given code comes back as requestCode in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .previewEggs(true)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick (result not OK) matches neither branch, so the earlier choice and its
        // preview stay as they were.
        super.onActivityResult(requestCode, resultCode, data);
        //处理选择图片的结果
        if (requestCode == FRONT_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Replaces any earlier front choice and previews the first returned path in
            // image_front; the back branch does the same for image_back.
            resultFront = PictureSelector.obtainMultipleResult(data);
            GlideImgManager.loadImage(mcontext, resultFront.get(0).getPath(), image_front);
        } else if (requestCode == BACK_CODE_CHOOSE && resultCode == RESULT_OK) {
            resultBack = PictureSelector.obtainMultipleResult(data);
            GlideImgManager.loadImage(mcontext, resultBack.get(0).getPath(), image_back);
        }
    }
}
