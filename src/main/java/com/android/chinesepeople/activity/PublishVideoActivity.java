/*
 * Screen for publishing one video. The user picks a category from a three-entry picker, types a
 * title and chooses a video through a gallery picker; the publish action in the title bar then
 * hands the first chosen file to the presenter. The `result` list backs the grid adapter. Once a
 * video is chosen, it holds the picked items followed by one empty-path entry that is drawn as the
 * add tile. initview must run before any tap, because it fills the category names and builds the
 * adapter that onActivityResult refreshes. The presenter answers through Success, which clears the
 * picker cache and closes the screen, or through error, which only shows the message.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PushVideo_Contract;
import com.android.chinesepeople.mvp.presenter.PushVideoPresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.RecyclerItemDecoration;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishVideoActivity extends BaseActivity<PushVideo_Contract.View, PushVideoPresenter>
        implements PushVideo_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.add_picture)
    ImageView add_picture;
    @BindView(R.id.pic_text_recycler)
    RecyclerView pic_text_recycler;
    @BindView(R.id.title_video)
    EditText title_video;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.select_column)
    TextView select_column;

    /**
     * Request code checked in onActivityResult; selectByLUCKSiege passes the literal 200, so the
     * two values must stay equal for a pick to be received.
     */
    private final int REQUEST_CODE_CHOOSE = 200;
    private BaseRecyclerAdapter adapter;
    /**
     * Shared with the grid adapter, so every change must be followed by
     * adapter.notifyDataSetChanged. Index 0 is the file that gets uploaded, and the last entry is
     * the add-tile placeholder.
     */
    private List<LocalMedia> result = new ArrayList<>();
    private CustomPopWindow popWindow;
    /**
     * -1 means no category has been chosen yet; the picker sets 1, 2 or 3, and publishing is
     * refused while the value is still -1.
     */
    private int videoType = -1;
    private UserInfo user;
    /**
     * Category names shown in the picker; their order matches videoType 1, 2 and 3 in click.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Checked together before the video picker opens; the camera is included because the picker
     * can also record.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int initContentView() {
        return R.layout.activity_publish_video;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("发表视频");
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
        TextView view = (TextView) titleBar.addAction(new TitleBar.TextAction("发表") {
            @Override
            public void performAction(View view) {
                // An unpicked category or an empty title returns with a toast before any upload
                // starts.
                if (videoType == -1 || title_video.getText().toString().equals("")) {
                    showToast("请选择视频类型并填写标题");
                    return;
                }
                // 列表末尾总有一个添加占位项，真正的视频在它之前
                if (result.size() > 1) {
                    showLoadingDialog();
                    // Only result.get(0) is sent. The loading dialog opened above is closed again
                    // by Success or error.
                    mPresenter.requestPublish(user.getUserId(), user.getToken(), new File(result.get(0).getPath()), title_video.getText().toString(), videoType);
                } else {
                    showToast("请选择要上传的视频");
                }
            }
        });
        view.setTextColor(getResources().getColor(R.color.white));
        view.setTextSize(13.0f);
        NormalUtils.expandViewTouchDelegate(view);
        user = SingleInstance.getInstance().getUser();
        initRecy();
        // Cleared first so that running initview again does not duplicate the picker entries.
        options1Items.clear();
        options1Items.add("短视频");
        options1Items.add("电视剧");
        options1Items.add("电影");
    }

    @Override
    public void initData() {

    }

    private void initRecy() {
        pic_text_recycler.setLayoutManager(new GridLayoutManager(mcontext, 3));
        pic_text_recycler.addItemDecoration(new RecyclerItemDecoration(10, 3));
        pic_text_recycler.setNestedScrollingEnabled(false);
        // Each cell is bound by its position in result rather than by its content, so the
        // placeholder must always stay last.
        adapter = new BaseRecyclerAdapter<LocalMedia>(mcontext, result, R.layout.select_picture_itemlayout) {
            @Override
            public void convert(BaseRecyclerHolder holder, LocalMedia item, int position, boolean isScrolling) {
                ImageView picImage = holder.getView(R.id.select_pic_img);
                ImageView video_img = holder.getView(R.id.video_img);
                video_img.setVisibility(View.VISIBLE);
                ImageView deleteView = holder.getView(R.id.delate);
                // The last position is the placeholder: it shows the add icon with no delete
                // button and opens the picker. Every earlier cell loads its thumbnail with Glide.
                // For example, one picked video gives a result size of 2: position 0 shows the
                // thumbnail and position 1 shows the add tile.
                if (position == result.size() - 1) {
                    picImage.setImageResource(R.drawable.add_pic);
                    deleteView.setVisibility(View.GONE);
                    // Position 9 as the last cell means nine real items sit before the
                    // placeholder, so the separate add_picture button is hidden.
                    if (position == 9) {
                        //条目数量为9的时候
                        add_picture.setVisibility(View.GONE);
                    }
                } else {
                    Glide.with(mcontext).load(item.getPath()).into(picImage);
                    deleteView.setVisibility(View.VISIBLE);
                    // Removes any click listener left from when this recycled view was last used
                    // as the add tile.
                    picImage.setOnClickListener(null);
                }
                if (position == result.size() - 1) {
                    picImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectByLUCKSiege();
                        }
                    });
                }
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tapped entry only while more than one entry exists.
                        if (result.size() > 1) {
                            result.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                        // When a single entry remains, the list is rebuilt as one new LocalMedia,
                        // so the grid keeps exactly one add tile.
                        if (result.size() == 1) {
                            result.clear();
                            result.add(new LocalMedia());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        };
        pic_text_recycler.setAdapter(adapter);
    }

    public void click(View view) {
        switch (view.getId()) {
            // add_picture goes through the permission check before the picker opens.
            case R.id.add_picture:
                requestPermissions();
                break;
            case R.id.select_column:
                // A new picker is built on each tap; its listener receives the chosen index in
                // options1.
                final OptionsPickerView picker = new OptionsPickerBuilder(mcontext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        select_column.setText("视频类型:" + options1Items.get(options1));
                        // Maps the chosen name to videoType: the first entry gives 1, the second 2
                        // and the third 3. Choosing the second entry sets the label and videoType
                        // 2.
                        if (options1Items.get(options1).equals("短视频"))
                            videoType = 1;
                        else if (options1Items.get(options1).equals("电视剧")) {
                            videoType = 2;
                        } else if (options1Items.get(options1).equals("电影")) {
                            videoType = 3;
                        }
                    }
                }).setTitleText("选择类型")
                        .setSubCalSize(15)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .setCancelColor(Color.BLACK)
                        .setTextColorCenter(Color.RED)
                        .build();
                picker.setPicker(options1Items);//添加数据源
                picker.show();
                break;
        }
    }

    private void requestPermissions() {
        // When every permission is already held, the picker opens at once. Otherwise the request
        // callbacks do nothing, so the user opens the picker with another tap after granting.
        if (!PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions)) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(PublishVideoActivity.this, permissions, new PermissionsResultAction() {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so PermissionsManager can run the callbacks registered in
        // requestPermissions.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    //打开视频选择器，单选
    public void selectByLUCKSiege() {
        // Opens the gallery for videos only, in single-selection mode, with picking and recording
        // limited to 30 seconds; code 200 routes the pick back to onActivityResult.
        PictureSelector.create(PublishVideoActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .previewVideo(true)
                .selectionMode(1)
                .videoQuality(1)
                .videoMaxSecond(30)
                .videoMinSecond(0)
                .recordVideoSecond(30)
                .forResult(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the grid keeps what it showed
        // before.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Replaces the list instead of appending to it, so a new pick drops the previous
            // video.
            result.clear();
            result.addAll(PictureSelector.obtainMultipleResult(data));
            // Appends the empty-path placeholder that convert draws as the add tile; this is why
            // the publish check needs a size above 1.
            LocalMedia media = new LocalMedia();
            media.setPath("");
            result.add(media);
            // Swaps the large add button for the grid once a video exists.
            add_picture.setVisibility(View.GONE);
            pic_text_recycler.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Success(String message) {
        dismissLoadingDialog();
        showToast(message);
        // Deletes the picker's cached files only after a successful upload, then closes the
        // screen.
        PictureFileUtils.deleteCacheDirFile(mcontext);
        finish();
    }

    @Override
    public void error(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    @Override
    public PushVideoPresenter initPresenter() {
        return new PushVideoPresenter();
    }

}
