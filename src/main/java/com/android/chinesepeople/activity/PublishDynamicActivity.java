/*
 * Screen for writing and publishing a post made of text plus picked images. Images picked in the
 * gallery are appended to a list that UploadImgAndVideoAdpter shows in a three-column grid. The
 * adapter's callbacks start picking, after a camera and storage permission check, and delete
 * items. The title-bar action sends the user name, the text and the image list to the presenter.
 * The presenter answers through publishDynamicSuccess, which closes the screen, or through
 * publishDynamicFailed, which keeps it open.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.UploadImgAndVideoAdpter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UploadImgAndVideoBean;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PublishDynamic_Contract;
import com.android.chinesepeople.mvp.presenter.PublishDynamicPresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.RecyclerItemDecoration;
import com.android.chinesepeople.weight.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态
 */
public class PublishDynamicActivity extends BaseActivity<PublishDynamic_Contract.View, PublishDynamicPresenter> implements PublishDynamic_Contract.View{

    TitleBar titleBar;
    EditText addContent;
    RecyclerView recycler;

    private UploadImgAndVideoAdpter adapter;

    /**
     * Images chosen so far, in pick order. This is the list handed to the grid adapter, and it is
     * passed as is to the publish request.
     */
    private List<UploadImgAndVideoBean> result;

    private View view;

    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 200;
    private String[] permissions = {Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int initContentView() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("发动态");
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


        TextView action = (TextView) titleBar.addAction(new TitleBar.TextAction("发表") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                // Publishing is refused only when the text is empty and no image has been picked;
                // text alone, or a single image alone, is enough. The loading dialog shown here is
                // closed by either presenter callback.
                if(TextUtils.isEmpty(addContent.getText().toString()) && result.size()==0){
                    showToast("发表内容不能为空！");
                    return ;
                }else{
                    showLoadingDialog();

                    UserInfo user = SingleInstance.getInstance().getUser();
                    mPresenter.requestPublishDynamic(user.getUserName(), addContent.getText().toString(), result);
                }
            }
        });

        action.setTextColor(getResources().getColor(R.color.white));
        action.setTextSize(13f);
        NormalUtils.expandViewTouchDelegate(action);

        // Three columns, spaced by RecyclerItemDecoration(10, 3), with nested scrolling turned off
        // on the grid.
        recycler.setLayoutManager(new GridLayoutManager(mcontext, 3));
        recycler.addItemDecoration(new RecyclerItemDecoration(10, 3) );
        recycler.setNestedScrollingEnabled(false);
        // result is created before the adapter, so the adapter never receives null.
        if(result==null){
            result = new ArrayList<>();
        }

        adapter = new UploadImgAndVideoAdpter(this, result);
        recycler.setAdapter(adapter);

        // addData starts the permission check that leads to the picker. deleteItem removes the
        // item at the given position from result and redraws the whole grid.
        adapter.setOnMyItemClick(new UploadImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                Toast.makeText(mcontext, "没有数据加载数据", Toast.LENGTH_SHORT).show();
                requestPermissions();
            }

            @Override
            public void addDataNoVideo() {
                Toast.makeText(mcontext, "添加过了图像，不能添加视频了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void VideoClick() {

            }

            @Override
            public void ImageClick(int pos) {

            }

            @Override
            public void deleteItem(int position) {
                result.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Opens the picker straight away only when camera, read-storage and write-storage permissions
     * are all already granted. Otherwise it asks PermissionsManager to request them instead of
     * opening the picker.
     */
    private void requestPermissions() {
        PermissionsManager perMgr = PermissionsManager.getInstance();
        if (!perMgr.hasAllPermissions(mcontext, permissions)) {
            perMgr.requestPermissionsIfNecessaryForResult(PublishDynamicActivity.this, permissions,
                new PermissionsResultAction() {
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
     * Forwards the system's permission answer to PermissionsManager, which made the request in
     * requestPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public PublishDynamicPresenter initPresenter() {
        return new PublishDynamicPresenter();
    }

    @Override
    public void publishDynamicSuccess(String desc) {
        dismissLoadingDialog();
        showToast(desc);
        finish();
    }

    @Override
    public void publishDynamicFailed(String desc) {
        dismissLoadingDialog();
        showToast(desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills titleBar, addContent and recycler from the layout through the
        // binding class.
        ButterKnife.bind(this);
    }

    /**
     * 跳转图片选择器
     */
    public void selectByLUCKSiege() {
        // Gallery limited to images, at most nine per pick and three thumbnails per row, with
        // preview and a camera entry. The result comes back under REQUEST_CODE_CHOOSE.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(9)
            .imageSpanCount(3)
            .selectionMode(2)
            .previewImage(true)
            .isCamera(true)
            .previewEggs(true)
            .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored. Each chosen image is appended after
        // earlier picks. Its file name is the current milliseconds with the index concatenated as
        // text: at 1000 ms, the third image (i = 2) is named 10002.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for(int i=0;i<images.size(); i++){
                UploadImgAndVideoBean bean = new UploadImgAndVideoBean();
                bean.setPath(images.get(i).getPath());
                bean.setFileName(""+System.currentTimeMillis()+i);
                result.add(bean);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
