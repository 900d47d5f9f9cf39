/*
 * Lets the user build an ordered list of upload items (text, picture, video and audio entries) and
 * then submit the whole list. A chosen file goes from PictureSelector into onActivityResult and on
 * to the presenter's saveTemporaryData. Its reply comes back through saveTemporarySuccess, which
 * adds the returned item to the adapter, or through saveTemporaryError. The title bar's 完成 action
 * sends the adapter's data, together with the extras read in initview, to saveDataToSerlet. On
 * success, saveToSerletSuccess opens the work detail screen. Clicks and picker results rely on
 * adapter, userInfo and the extras that initview sets.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.CharacterUploadAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CharacterUpload;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CharacterEditor_Contract;
import com.android.chinesepeople.mvp.presenter.CharacterEditorPresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.VideoCompressUtils;
import com.android.chinesepeople.weight.OnRecyclerItemClickListener;
import com.android.chinesepeople.weight.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//人物编辑类
public class CharacterEditorActivity extends BaseActivity<CharacterEditor_Contract.View, CharacterEditorPresenter> implements CharacterEditor_Contract.View {
    /**
     * Filled in from the layout by CharacterEditorActivity_ViewBinding and set back to null by its
     * unbind.
     */
    RelativeLayout mainLayout;
    TitleBar titleBar;
    RecyclerView recyclerview;
    LinearLayout audioInsert;
    LinearLayout videoInsert;

    private UserInfo userInfo;
    private int voteType;  //1：作品编辑，2：人物编辑
    /**
     * Read only when voteType is 1. A value of 4 hides the audio and video buttons and 5 shows
     * them; any other value leaves them as the layout sets them.
     */
    private int voteSubType;
    /**
     * These come from the launch extras and are passed unchanged to the presenter calls; voteId is
     * also handed on to the detail screen after saving.
     */
    private String voteId;
    private String uploadCode;
    private String itemCode;
    private String title;
    private String cover;
    private CharacterUploadAdapter adapter;
    /**
     * Passed to the adapter when it is built. The delete and tap handlers index into this list by
     * the row position they receive.
     */
    private List<CharacterUpload> uploadList = new ArrayList<>();
    private TextView righttext;

    private LinearLayoutManager manager;

    /**
     * Request codes passed to forResult, so onActivityResult can tell which picker returned.
     */
    private final int REQUEST_CODE_IMAGE = 100;
    private final int REQUEST_CODE_VIDEO = 200;
    private final int REQUEST_CODE_AUDIO = 300;

    @Override
    public int initContentView() {
        return R.layout.activity_character_editor;
    }

    @Override
    public void initData() {

    }

    /**
     * One player serves every tap on a type 3 item and is reset before each new source. onPause
     * replaces it after releasing it, and onDestroy leaves it null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void onPause() {
        super.onPause();
        // Only a player that is playing at that moment is released; an idle player is kept as it
        // is.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                //已释放的播放器不能再用，换一个新的
                mediaPlayer = new MediaPlayer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Final release; the null also makes onPause's check skip it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Sets up the title bar, reads the extras, chooses which insert buttons show and wires up the
     * list. userInfo is read at the end, so only later callbacks such as 完成 use it.
     */
    @Override
    public void initview() {
        titleBar.setImmersive(true);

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

        // 完成 does nothing on an empty list. Otherwise the loading dialog stays open until
        // saveToSerletSuccess or saveToSerletError closes it.
        righttext = (TextView) titleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                hideSoftInput();

                // The list submitted is whatever the adapter holds, so both inserted and deleted
                // items count.
                List<CharacterUpload> uploadPicList = adapter.getData();
                if (uploadPicList.size() == 0) {
                    return;
                }
                showLoadingDialog();

                mPresenter.saveDataToSerlet(userInfo.getUserId(), userInfo.getToken(), voteId, uploadCode, itemCode, title, uploadPicList, cover);

            }
        });

        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setTextSize(13);

        // With no extras every field keeps its default. voteType 0 matches neither branch, so no
        // title is set and the buttons stay as the layout has them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            voteType = bundle.getInt("voteType");
            voteSubType = bundle.getInt("voteSubType");
            voteId = bundle.getString("voteId");
            uploadCode = bundle.getString("uploadCode");
            itemCode = bundle.getString("itemCode");
            title = bundle.getString("title");
            cover = bundle.getString("cover");
        }

        if (voteType == 1) //作品编辑
        {
            titleBar.setTitle("作品编辑");

            if (voteSubType == 4)
            {
                audioInsert.setVisibility(View.GONE);
                videoInsert.setVisibility(View.GONE);
            } else if (voteSubType == 5)
            {
                audioInsert.setVisibility(View.VISIBLE);
                videoInsert.setVisibility(View.VISIBLE);
            }

        } else if (voteType == 2) //人物编辑
        {
            titleBar.setTitle("人物编辑");

            audioInsert.setVisibility(View.VISIBLE);
            videoInsert.setVisibility(View.VISIBLE);
        }

        recyclerview.setFocusable(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(mcontext);
        recyclerview.setLayoutManager(manager);

        adapter = new CharacterUploadAdapter(mcontext, uploadList, true, false);
        recyclerview.setAdapter(adapter);

        // Removes the row at the given position directly from uploadList and then redraws the
        // whole list. The loading dialog opens and closes within this one call.
        adapter.setOnItemDelateListener(new CharacterUploadAdapter.OnItemDelateListener() {
            @Override
            public void delateWork(View v, int position) {
                showLoadingDialog();
                uploadList.remove(position);
                adapter.notifyDataSetChanged();
                dismissLoadingDialog();
            }
        });

        recyclerview.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                super.onItemClick(vh, position);

                // Only type 3 items respond to a tap. reset clears the earlier source so
                // setDataSource can be called again, and prepare blocks until the file is ready.
                // An unreadable source is only logged.
                if (uploadList.get(position).getType() == 3) {
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(uploadList.get(position).getContent());//设置数据源
                        mediaPlayer.prepare();//准备播放
                        mediaPlayer.start();//开始播放
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        userInfo = SingleInstance.getInstance().getUser();
    }

    /**
     * Checked as one group, so a single missing permission counts as not granted.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};//要申请的权限

    //在需要的时候调用该方法，获取操作权限
    private boolean requestPermissions() {
        // Returns true only when all three permissions are already held. Otherwise it starts the
        // request and returns false. The grant callback is empty, so the user has to tap the
        // insert button again once the permission is granted.
        if (!PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions)) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(String permission) {

                }
            });
            return false;
        } else {
            return true;
        }
    }

    //Activity下重写该方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //调用PermissionsManager下的notifyPermissionsChange方法，此为关键
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }


    @Override
    public CharacterEditorPresenter initPresenter() {
        return new CharacterEditorPresenter();
    }

    /**
     * Called by the binding for all four insert buttons. The picture, video and audio pickers open
     * only when the permissions are already held.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_insert:
                if (requestPermissions())
                    selectAudioByBuckSiege(REQUEST_CODE_AUDIO);

                break;
            case R.id.text_insert:
                // A text item is added locally without any server call. Its nanoTime uid matches
                // the kind of uid given to uploaded items in saveTemporarySuccess.
                CharacterUpload upload = new CharacterUpload();
                upload.setUid(System.nanoTime());
                upload.setType(1);
                adapter.insertData(upload);
                // Scrolls to the last row so the new item comes into view; the same step follows
                // each upload.
                recyclerview.scrollToPosition(adapter.getItemCount() - 1);

                break;
            case R.id.pic_insert:
                if (requestPermissions())
                    selectPicByLUCKSiege(REQUEST_CODE_IMAGE);

                break;
            case R.id.video_insert:
                if (requestPermissions())
                    selectVideoByLUCKSiege(REQUEST_CODE_VIDEO);

                break;
        }
    }

    //图片选择
    public void selectPicByLUCKSiege(int camera) {
        // Allows a single image, with a camera option. The crop starts at a 3:2 ratio, which
        // free-style crop lets the user change, and onActivityResult uploads the cropped file.
        PictureSelector.create(CharacterEditorActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .previewEggs(true)
                .enableCrop(true)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(camera);
    }

    //视频选择
    public void selectVideoByLUCKSiege(int camera) {
        // Allows a single video with preview; videoQuality(1) is handed to the picker unchanged.
        PictureSelector.create(CharacterEditorActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .videoQuality(1)
                .forResult(camera);
    }

    private void selectAudioByBuckSiege(int camera) { //选择音频

        PictureSelector.create(CharacterEditorActivity.this)
                .openGallery(PictureMimeType.ofAudio())
                .selectionMode(PictureConfig.SINGLE)
                .enablePreviewAudio(true)
                .forResult(camera);
    }

    /**
     * Each branch acts only on RESULT_OK with at least one selection and uses only the first item.
     * Each opens the loading dialog, which saveTemporarySuccess or saveTemporaryError later
     * closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {

            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
            if (selectedList.size() > 0) {
                showLoadingDialog();
                // The cropped path is the file sent, and the uncropped original path goes in the
                // last argument.
                mPresenter.saveTemporaryData(userInfo.getUserId(), userInfo.getToken(), "image", selectedList.get(0).getCutPath(), voteId, itemCode, selectedList.get(0).getPath());

            }
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK) {

            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);

            if (selectedList.size() > 0) {
                showLoadingDialog();

                // The video is compressed first. The upload starts only when onfinished delivers
                // the compressed path, which is passed as both paths.
                VideoCompressUtils.getCompressPath(mcontext, selectedList.get(0).getPath(), new VideoCompressUtils.CompressListener() {
                    @Override
                    public void onfinished(final String path) {
                        mPresenter.saveTemporaryData(userInfo.getUserId(), userInfo.getToken(), "video", path, voteId, itemCode, path);
                    }
                });

            }
        } else if (requestCode == REQUEST_CODE_AUDIO && resultCode == Activity.RESULT_OK) {

            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);

            if (selectedList.size() > 0) {
                showLoadingDialog();

                // Audio is sent as picked, with no compression, and the same path is given twice.
                mPresenter.
                        saveTemporaryData(
                                userInfo.getUserId(),
                                userInfo.getToken(),
                                "audio",
                                selectedList.get(0).getPath(),
                                voteId,
                                itemCode,
                                selectedList.get(0).getPath());

            }
        }
    }

    /**
     * Gives the returned item a new uid before it is inserted and scrolled into view, then closes
     * the dialog that onActivityResult opened.
     */
    @Override
    public void saveTemporarySuccess(CharacterUpload data) {

        data.setUid(System.nanoTime());
        adapter.insertData(data);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        dismissLoadingDialog();

    }

    @Override
    public void saveTemporaryError(String msg) {
        showToast(msg);
        dismissLoadingDialog();
    }

    /**
     * Clears the picker's cache directory, which holds the crop output, then opens the detail
     * screen for voteId. FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an instance
     * of that screen that is already running.
     */
    @Override
    public void saveToSerletSuccess(String data) {
        dismissLoadingDialog();
        showToast(data);

        //清除裁剪缓存
        PictureFileUtils.deleteCacheDirFile(this);

        Intent intent = new Intent(mcontext, WorkDetail40Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("voteId", voteId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    public void saveToSerletError(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

}
