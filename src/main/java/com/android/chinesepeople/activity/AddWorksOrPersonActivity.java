/*
 * Collects a title, a cover or portrait image and, for some kinds of entry, a summary and up to
 * three attachments, then either uploads them through the presenter or hands the title and cover
 * on to CharacterEditorActivity. The voteType and voteSubType extras read in initview pick the
 * labels and visible sections, and the same two values steer click and onActivityResult.
 * Attachments build up in annexList, which the adapter displays, from picker results, compressed
 * videos and recordings named in a dialog. The cover lives in coverresult. One MediaPlayer
 * previews audio attachments, is stopped in onPause and is released in onDestroy.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.UploadWordAnnexAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.Annex;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AddWorksOrPersonActivity_Contract;
import com.android.chinesepeople.mvp.presenter.AddWorksOrPersonActivityPresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.FileSizeUtil;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.VideoCompressUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View: the presenter built by initPresenter is reached through mPresenter,
 * and it reports back through updataSuccess and updatafailed.
 */
public class AddWorksOrPersonActivity extends BaseActivity<AddWorksOrPersonActivity_Contract.View, AddWorksOrPersonActivityPresenter> implements AddWorksOrPersonActivity_Contract.View {
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.workRelative)
    RelativeLayout workRelative;

    @BindView(R.id.work_name_texttitle)
    TextView work_name_texttitle;

    @BindView(R.id.coverText)
    TextView coverText;

    @BindView(R.id.intro_layout)
    LinearLayout intro_layout;

    @BindView(R.id.do_upload)
    TextView do_upload;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.worktext)
    TextView worktext;

    @BindView(R.id.uploadAnnex)
    TextView uploadAnnex;

    @BindView(R.id.introText)
    TextView introText;

    @BindView(R.id.upload_renwu_image)
    ImageView upload_renwu_image;

    @BindView(R.id.cover)
    ImageView cover;

    @BindView(R.id.title)
    EditText title;

    @BindView(R.id.intro_editext)
    EditText intro_editext;

    /**
     * Read once in initview from SingleInstance; its user id and token are sent with the upload.
     */
    private UserInfo userInfo;
    /**
     * 1 builds the work form and 2 the person form; if the extras are missing it stays 0 and
     * initview matches neither branch, leaving the layout defaults.
     */
    private int voteType;
    /**
     * Only read when voteType is 1: 1, 2 and 3 choose image, video or audio attachments with a
     * summary and a direct upload, while 4 and 5 hide those and go to the editor screen.
     */
    private int voteSubType;
    private String voteId;
    /**
     * Each picker gets its own request code so onActivityResult can tell the results apart;
     * REQUEST_RECORD_AUDIO uses 0, which differs from all of them.
     */
    private final int REQUEST_CODE_COVER=400;
    /**
     * Holds the audio choice popup so its two buttons, which run after it is created, can dismiss
     * it.
     */
    private CustomPopWindow window;
    private final int REQUEST_CODE_IMAGE=100;
    private final int REQUEST_CODE_VIDEO=200;
    private final int REQUEST_CODE_AUDIO=300;
    private String itemCode;
    private String uploadCode;
    /**
     * Shared with the adapter by reference, so every add or remove here must be followed by a
     * notify call on the adapter.
     */
    private List<Annex> annexList=new ArrayList<>();
    private UploadWordAnnexAdapter adapter;
    /**
     * Replaced as a whole by each cover pick, and only the cut path of element 0 is used; an empty
     * list means no cover yet, which blocks both the upload and the editor handoff.
     */
    private List<LocalMedia> coverresult=new ArrayList<>();
    /**
     * A single instance reused for every audio preview; onDestroy sets it to null.
     */
    private MediaPlayer mediaPlayer=new MediaPlayer();
    /**
     * Starts at the base path and gets a timestamped variant before each recording; showDialog
     * copies the current value for the annex it creates.
     */
    private String recordFilePath=AUDIO_FILE_PATH;
    @Override
    public int initContentView() {
        return R.layout.activity_add_works_or_person;
    }

    @Override
    public void initData() {

    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
        super.onDestroy();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Bundle bundle=getIntent().getExtras();
        // Without extras, voteType and voteSubType stay 0 and voteId stays null.
        if(bundle!=null){
            voteType=bundle.getInt("voteType");
            voteSubType=bundle.getInt("voteSubType");
            voteId=bundle.getString("voteId");
        }
        userInfo= SingleInstance.getInstance().getUser();

        // The list sits inside the NestedScrollView, so nested scrolling is turned off to let the
        // outer view do all scrolling, and focus is removed so the list does not pull the scroll
        // position to itself.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new UploadWordAnnexAdapter(mcontext,annexList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new UploadWordAnnexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int annexType, Annex sourceBean) {
                //点击事件，语音播放（附件类型：0图片，1视频，2音频）
                if(annexType==2){
                    //语音播放
                    try {
                        // reset returns the shared player to the idle state whatever clip it
                        // played before, which setDataSource requires; prepare runs synchronously,
                        // and an IOException is only printed, so the tap plays nothing.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(sourceBean.getPath());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void delateWork(View view, int position) {
                //删除附件
                annexList.remove(position);
                adapter.notifyItemRemoved(position);
                recyclerView.requestLayout();
            }
        });

        // Example: voteType 1 with voteSubType 2 shows the work labels, the summary field and the
        // upload button, and attachments later come from the video picker; voteType 2 swaps in the
        // person labels and the portrait image and hides the summary and upload button.
        if(voteType==1){
            titleBar.setTitle("上传作品");
            work_name_texttitle.setText("名称");
            coverText.setText("封面");
            uploadAnnex.setText("添加作品");
            worktext.setText("作品上传");
            workRelative.setVisibility(View.VISIBLE);
            upload_renwu_image.setVisibility(View.GONE);
            if(voteSubType==1||voteSubType==2||voteSubType==3){
                intro_layout.setVisibility(View.VISIBLE);
                introText.setText("简介");
                do_upload.setVisibility(View.VISIBLE);
            }else if(voteSubType==4||voteSubType==5){
                intro_layout.setVisibility(View.GONE);
                do_upload.setVisibility(View.GONE);
            }
        }else if(voteType==2){
            titleBar.setTitle("上传人物");
            work_name_texttitle.setText("姓名");
            coverText.setText("头像");
            uploadAnnex.setText("编辑人物介绍");
            worktext.setText("人物介绍");
            workRelative.setVisibility(View.GONE);
            upload_renwu_image.setVisibility(View.VISIBLE);
            intro_layout.setVisibility(View.GONE);
            do_upload.setVisibility(View.GONE);
        }
    }

    /**
     * Recording, camera and storage access are needed by the recorder and the pickers.
     */
    private String[] permissions={Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Opens the cover picker at once only if every permission is already held; otherwise it only
     * asks for them, and the user taps again after granting.
     */
    private void requestPermissions() {
        if(!PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions)) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(AddWorksOrPersonActivity.this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied(String permission) {

                }
            });
        }else{
            selectPicByLUCKSiege(REQUEST_CODE_COVER);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionsManager so it can notify the action registered
        // in requestPermissions.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public AddWorksOrPersonActivityPresenter initPresenter() {
        return new AddWorksOrPersonActivityPresenter();
    }

    /**
     * One handler for four views, dispatched by view id.
     */
    @OnClick({R.id.upload_annex, R.id.do_upload,R.id.upload_renwu_image,R.id.click_cover})
    public void click(View view){
        switch (view.getId()){
            case R.id.click_cover:
                requestPermissions();
                break;
            case R.id.do_upload:
                //上传作品
                if(!title.getText().toString().equals("")&&!intro_editext.getText().toString().equals("")&&coverresult.size()>0){
                    // The loading dialog shown here is closed by updataSuccess or updatafailed
                    // when the presenter answers.
                    showLoadingDialog();
                    mPresenter.updataWord(userInfo.getUserId(),userInfo.getToken(),voteId,uploadCode,itemCode,title.getText().toString(),
                            intro_editext.getText().toString(),coverresult.get(0).getCutPath(),annexList);
                }else {
                    showToast("标题、封面和简介是必须的");
                }

                break;
            case R.id.upload_renwu_image:
                requestPermissions();
                break;
            case R.id.upload_annex:
                if(voteType==1){
                    if(voteSubType==1||voteSubType==2||voteSubType==3){
                        // At most three attachments: with three in annexList a toast is shown, and
                        // deleting a row brings the count below the limit again.
                        if(annexList.size()>=3){
                            showToast("添加附件不能超过3个");
                        }else {
                            if(voteSubType==1){
                                selectPicByLUCKSiege(REQUEST_CODE_IMAGE);
                            }else if(voteSubType==2){
                                selectVideoByLUCKSiege();
                            }else if(voteSubType==3){
                                final View popView= LayoutInflater.from(mcontext).inflate(R.layout.works_upload_pop_layout,null);
                                TextView transcribeText=popView.findViewById(R.id.transcribe_audio);
                                TextView uploadText=popView.findViewById(R.id.upload_audio);
                                transcribeText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Example: the base path ending in recorded_audio.wav
                                        // becomes one ending in recorded_audio_ followed by the
                                        // current millisecond count and .wav, so each take gets
                                        // its own file name.
                                        recordFilePath=AUDIO_FILE_PATH.replace(".wav","_"+System.currentTimeMillis()+".wav");
                                        // The result comes back under REQUEST_RECORD_AUDIO, where
                                        // a successful take opens the naming dialog.
                                        AndroidAudioRecorder.with(AddWorksOrPersonActivity.this)
                                                // Required
                                                .setFilePath(recordFilePath)
                                                // Required
                                                .setRequestCode(REQUEST_RECORD_AUDIO)
                                                // Required
                                                .setSource(AudioSource.MIC)
                                                .setChannel(AudioChannel.STEREO)
                                                .setSampleRate(AudioSampleRate.HZ_48000)
                                                .setAutoStart(false)
                                                .setKeepDisplayOn(true)

                                                // Start recording
                                                .record();
                                        window.dissmiss();
                                    }
                                });
                                uploadText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selectAudioByBuckSiege();
                                        window.dissmiss();
                                    }
                                });
                                // Built and assigned only after both listeners are set up; the
                                // listeners read window when tapped, by which time it holds this
                                // popup, shown below the clicked view.
                                window=new CustomPopWindow.PopupWindowBuilder(mcontext)
                                        .setView(popView)
                                        .enableBackgroundDark(true)
                                        .setBgDarkAlpha(0.7f)
                                        .setOutsideTouchable(true)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setClippingEnable(true)
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                                        .setAnimationStyle(R.style.AnimBottom)
                                        .create().showAsDropDown(view,Gravity.BOTTOM,0,0);
                            }
                        }

                    }else if(voteSubType==4||voteSubType==5){
                        // Kinds 4 and 5 need only a title and a cover, which go to
                        // CharacterEditorActivity in a bundle together with the vote identifiers;
                        // annexList is not passed along.
                        if(!title.getText().toString().equals("")&&coverresult.size()>0){
                            Bundle bundle=new Bundle();
                            bundle.putInt("voteType",voteType);
                            bundle.putInt("voteSubType",voteSubType);
                            bundle.putString("voteId",voteId);
                            bundle.putString("uploadCode",uploadCode);
                            bundle.putString("itemCode",itemCode);
                            bundle.putString("title",title.getText().toString());
                            bundle.putString("cover",coverresult.get(0).getCutPath());
                            readyGo(CharacterEditorActivity.class,bundle);
                        }else {
                            showToast("标题和封面未传");
                        }
                    }
                }else if(voteType==2){
                    // A person entry takes the same route to the editor, needing a name and a
                    // portrait.
                    if(!title.getText().toString().equals("")&&coverresult.size()>0){
                        Bundle bundle=new Bundle();
                        bundle.putInt("voteType",voteType);
                        bundle.putInt("voteSubType",voteSubType);
                        bundle.putString("voteId",voteId);
                        bundle.putString("uploadCode",uploadCode);
                        bundle.putString("itemCode",itemCode);
                        bundle.putString("title",title.getText().toString());
                        bundle.putString("cover",coverresult.get(0).getCutPath());
                        readyGo(CharacterEditorActivity.class,bundle);
                    }else {
                        showToast("姓名和头像未传");
                    }
                }
                break;
        }
    }
    //点击选择图片
    public void selectPicByLUCKSiege(int code){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .previewEggs(true)
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(code);
    }
    //点击选择视频
    public void selectVideoByLUCKSiege(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .videoQuality(1)// 视频录制质量 0 or 1
                .forResult(REQUEST_CODE_VIDEO);
    }
    /**
     * Selects a single existing audio file, which is added under a fixed display name.
     */
    private void selectAudioByBuckSiege(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAudio())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .forResult(REQUEST_CODE_AUDIO);
    }
    private static final int REQUEST_RECORD_AUDIO = 0;
    /**
     * Base path for recordings. Each recording adds a time stamp to it, so every recorded annex
     * refers to its own file on external storage.
     */
    private static final String AUDIO_FILE_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/recorded_audio.wav";
    /**
     * Recorder results are handled for both OK and cancel; picker results are handled only on
     * RESULT_OK, so a cancelled picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (resultCode == RESULT_OK) {
                showDialog("请设置音频名称","请问您上传的音频文件填写一个名称",false,"确认","取消");
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this,
                        "取消录制",
                        Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode==REQUEST_CODE_IMAGE&&resultCode==RESULT_OK){
            // Image attachments use the cropped path, since the picker runs with cropping on.
            List<LocalMedia> imgResults = PictureSelector.obtainMultipleResult(data);
            Annex imgUrl=new Annex();
            imgUrl.setAnnexType(0);
            imgUrl.setPath(imgResults.get(0).getCutPath());
            annexList.add(imgUrl);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        } else if(requestCode==REQUEST_CODE_VIDEO&&resultCode==RESULT_OK){
            List<LocalMedia> imgResults = PictureSelector.obtainMultipleResult(data);
            if(imgResults.size()>0){
                // Files over 100 in the units chosen by the second argument are refused with a
                // toast; otherwise the video is compressed and the annex is added only in the
                // callback, which also closes the loading dialog.
                double videoSize=FileSizeUtil.getFileOrFilesSize(imgResults.get(0).getPath(),2);
                if(videoSize<=100d){
                    showLoadingDialog();
                    VideoCompressUtils.getCompressPath(mcontext, imgResults.get(0).getPath(), new VideoCompressUtils.CompressListener() {
                        @Override
                        public void onfinished(String s) {
                            Annex imgUrl=new Annex();
                            imgUrl.setAnnexType(1);
                            imgUrl.setPath(s);
                            annexList.add(imgUrl);
                            adapter.notifyDataSetChanged();
                            dismissLoadingDialog();
                            scrollToBottom();
                        }
                    });
                }else {
                    showToast("请确保文件小于100M.");
                }
            }
        }else if(requestCode==REQUEST_CODE_AUDIO&&resultCode==RESULT_OK){
            List<LocalMedia> imgResults = PictureSelector.obtainMultipleResult(data);
            Annex imgUrl=new Annex();
            imgUrl.setAnnexType(2);
            // Picked audio keeps its original path and gets a fixed name, unlike recordings, which
            // are named in showDialog.
            imgUrl.setPath(imgResults.get(0).getPath());
            imgUrl.setAudioName("录音文件");
            annexList.add(imgUrl);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }else if(requestCode==REQUEST_CODE_COVER&&resultCode==RESULT_OK){
            // The new list replaces any earlier cover; voteType decides whether it appears in the
            // work cover view or the person portrait view.
            coverresult=PictureSelector.obtainMultipleResult(data);
            if(voteType==1){
                GlideImgManager.loadImage(mcontext,coverresult.get(0).getCutPath(),cover);
            }else if(voteType==2){
                GlideImgManager.loadImage(mcontext,coverresult.get(0).getCutPath(),upload_renwu_image);
            }

        }
    }

    /**
     * Posting defers the scroll until after the layout pass that adds the new row, so the scroll
     * reaches the real bottom.
     */
    private void scrollToBottom(){
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
    /**
     * 提示弹框
     */
    private void showDialog(String title,String body, boolean hinden, String comfirmStr, String cancelStr){

        final   View   view= LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout,null);
        final   CustomPopWindow   popWindow=new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .size((int) getResources().getDimension(R.dimen.dp_270),ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(root_layout,Gravity.CENTER,0,0);
        TextView  titleText=view.findViewById(R.id.title);
        titleText.setText(title);
        TextView   describe=view.findViewById(R.id.describe);
        describe.setText(body);
        final   EditText   password=view.findViewById(R.id.pass);
        final   TextView  comfirm=view.findViewById(R.id.comfirm);
        final TextView cancel=view.findViewById(R.id.cancel);
        // Copied into a final local so that a later recording, which changes recordFilePath,
        // cannot alter the annex this dialog creates.
        final String audioPath=recordFilePath;

        if(hinden){
            view.findViewById(R.id.middle_line).setVisibility(View.GONE);
            comfirm.setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.middle_line).setVisibility(View.VISIBLE);
            comfirm.setVisibility(View.VISIBLE);
        }
        comfirm.setText(comfirmStr);
        cancel.setText(cancelStr);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only name leaves the popup open with a toast; a filled one
                // adds the annex and closes it.
                if (!password.getText().toString().trim().equals("")) {
                    Annex imgUrl=new Annex();
                    imgUrl.setAnnexType(2);
                    imgUrl.setPath(audioPath);
                    imgUrl.setAudioName(password.getText().toString().trim());
                    annexList.add(imgUrl);
                    adapter.notifyDataSetChanged();
                    scrollToBottom();
                    popWindow.dissmiss();
                } else {
                    showToast("请填入内容");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Annex imgUrl=new Annex();
                imgUrl.setAnnexType(2);
                imgUrl.setPath(audioPath);
                imgUrl.setAudioName("未命名");
                annexList.add(imgUrl);
                adapter.notifyDataSetChanged();
                scrollToBottom();
                popWindow.dissmiss();
            }
        });
    }
    @Override
    public void updataSuccess(String s) {
        showToast(s);
        dismissLoadingDialog();
        PictureFileUtils.deleteCacheDirFile(this);
        Bundle bundle=new Bundle();
        bundle.putString("voteId",voteId);
        readyGo(UploadWordSuccessActivity.class,bundle);

    }

    @Override
    public void updatafailed(String s) {
        showToast(s);
        dismissLoadingDialog();
    }

}
