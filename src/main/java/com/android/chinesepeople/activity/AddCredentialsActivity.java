/*
 * Lets the user enter a name and a credential code, pick a front and a back image from the gallery
 * or camera, and submit them through the presenter. initview reads the "proxy" and "id" extras,
 * plus an optional serializable "card"; when a card is given, the fields and both images are
 * pre-filled from it. Picker results come back through onActivityResult, which stores the
 * selection for each side and shows a preview. A tap on commit sends the trimmed text and the
 * first path of each selection, or null, to the presenter. Success with code 0 then shows a
 * confirmation popup that returns RESULT_OK.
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
import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UploadResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AddCredentials_Contract;
import com.android.chinesepeople.mvp.presenter.AddCredentialsPresenter;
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

public class AddCredentialsActivity extends BaseActivity<AddCredentials_Contract.View, AddCredentialsPresenter> implements AddCredentials_Contract.View {

    TitleBar                 titleBar;
    ImageView                image_front;
    ImageView                image_back;
    MClearEditText           name;
    MClearEditText           credentials_code;
    TextView                 commit_credentials;
    /**
     * Request codes that tell the two picker launches apart: 100 marks the front image and 200 the
     * back, passed to forResult and matched in onActivityResult.
     */
    private int              FRONT_CODE_CHOOSE = 100;
    private int              BACK_CODE_CHOOSE  = 200;
    /**
     * Last picker selection for each side; null until the user picks one, so a side that was never
     * picked is submitted as a null path, for example when a pre-filled card only had its image
     * loaded from the card's URL.
     */
    private List<LocalMedia> resultFront;
    private List<LocalMedia> resultBack;
    private String           proxy;
    private String           id;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("添加证件");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "proxy" and "id" are forwarded unchanged to the presenter on commit; "card" is optional
        // and only used to pre-fill the form.
        Bundle extras = getIntent().getExtras();
        proxy = extras.getString("proxy");
        id = extras.getString("id");
        CredentialsBean card = (CredentialsBean) extras.getSerializable("card");
        //查看数据

        if (card != null) {
            name.setText(card.getName());
            credentials_code.setText(card.getCode());
            GlideImgManager.loadImage(mcontext,card.getFront(),image_front);
            GlideImgManager.loadImage(mcontext,card.getBack(),image_back);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public AddCredentialsPresenter initPresenter() {
        return new AddCredentialsPresenter();
    }

    @Override
    public void Success(int code, String message, UploadResult result) {
        // Code 0 is treated as success and opens the confirmation popup; any other code only shows
        // the returned message, leaving the form as it is.
        if (code == 0) {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.upload_success_pop, null);
            TextView comfirm = (TextView) view.findViewById(R.id.comfirm);
            comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the picker's cached files before handing RESULT_OK back to the caller
                    // and closing.
                    PictureFileUtils.deleteCacheDirFile(AddCredentialsActivity.this);
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            // The popup is centred over the commit button with the background dimmed to 0.7;
            // touching outside does not dismiss it, so the confirm button ends the flow.
            new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .size((int) getResources().getDimension(R.dimen.dp_226), (int) getResources().getDimension(R.dimen.dp_250))
                    .setOutsideTouchable(false)
                    .create()
                    .showAtLocation(commit_credentials, Gravity.CENTER, 0, 0);
        } else {
            showToast(message);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_credentials;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.commit_credentials:
                // Both fields must be non-blank after trimming; otherwise the tap does nothing and
                // shows no message.
                if (!name.getText().toString().trim().equals("")
                        && !credentials_code.getText().toString().trim().equals("")) {
                    UserInfo user = SingleInstance.getInstance().getUser();
                    // Only the first entry of each selection is used, which matches the
                    // single-selection mode set in selectByLUCKSiege.
                    mPresenter.request(user.getUserId(), user.getToken(), id, proxy,
                            name.getText().toString().trim(), credentials_code.getText().toString().trim(),
                            resultFront != null ? resultFront.get(0).getPath():null,
                            resultBack != null ? resultBack.get(0).getPath():null);

                }
                break;
            case R.id.camera_front:
                selectByLUCKSiege(FRONT_CODE_CHOOSE);
                break;
            case R.id.camera_back:
                selectByLUCKSiege(BACK_CODE_CHOOSE);
                break;
        }
    }

    //选择图片 LUCK
    public void selectByLUCKSiege(int code) {
        // Opens an image-only picker with 3 columns, single selection, preview and a camera
        // button; the result arrives in onActivityResult tagged with the given code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick (resultCode not RESULT_OK) leaves the earlier selection and preview
        // unchanged.
        if (requestCode == FRONT_CODE_CHOOSE && resultCode == RESULT_OK) { //正面
            resultFront = PictureSelector.obtainMultipleResult(data);
            GlideImgManager.loadImage(mcontext, resultFront.get(0).getPath(), image_front);

        } else if (requestCode == BACK_CODE_CHOOSE && resultCode == RESULT_OK) { //背面
            resultBack = PictureSelector.obtainMultipleResult(data);
            GlideImgManager.loadImage(mcontext, resultBack.get(0).getPath(), image_back);
        }
    }
}
