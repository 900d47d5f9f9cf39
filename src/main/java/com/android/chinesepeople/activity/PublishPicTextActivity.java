/*
 * Screen for composing or editing an article with a title, body text and up to nine pictures, and
 * for sending it to the presenter. The picture grid is backed by result, whose last entry is kept
 * as an empty-path "add" tile; new picks are appended and that tile is moved back to the end.
 * Tapping the column label asks the presenter for column data, and Success opens a three-level
 * picker whose clicks set catId, subId and itemId. When an artId extra is present, initData asks
 * for the stored article and editBean fills the fields and grid; publishing passes all of this,
 * with artId, to the presenter.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.adapter.BaseRecyclerSelctedAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.PublishedBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThreeGradeColumn;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PushPicText_Contract;
import com.android.chinesepeople.mvp.presenter.PushPicTextPresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.RecyclerItemDecoration;
import com.android.chinesepeople.weight.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表图文
 */

public class PublishPicTextActivity extends BaseActivity<PushPicText_Contract.View, PushPicTextPresenter> implements PushPicText_Contract.View {
    /**
     * Set by PublishPicTextActivity_ViewBinding from the layout ids, and set back to null by its
     * unbind.
     */
    RecyclerView pic_text_recycler;
    View select_column_view;
    TextView select_column;
    TitleBar titleBar;
    EditText title;
    EditText content_edittext;
    /**
     * Runtime permissions checked before the gallery opens; all three must already be held for it
     * to open.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onActivityResult to pick out the gallery's reply from other results.
     */
    private final int REQUEST_CODE_CHOOSE = 200;
    private BaseRecyclerAdapter adapter;
    /**
     * Grid data and also the list sent on publish; its last element is the empty-path add tile, so
     * the picture count is size minus one.
     */
    private List<LocalMedia> result = new ArrayList<>();
    private Bundle bundle;
    private CustomPopWindow popWindow;
    /**
     * Column tree from Success plus the sub and item lists currently shown in the popup's middle
     * and right columns.
     */
    private List<ThreeGradeColumn> gradeColumnsList = new ArrayList<>();
    private List<ThreeGradeColumn.TwoGrade> twoGradeList = new ArrayList<>();
    private List<ThreeGradeColumn.TwoGrade.OneGrade> oneGradeList = new ArrayList<>();
    /**
     * Chosen column ids, set by the picker or by editBean; 0 for subId or itemId means that level
     * has no entry.
     */
    private int catId;
    private int subId;
    private int itemId;
    /**
     * Names of the current picker choices, joined with "→" to form the select_column label.
     */
    private String leftString;
    private String middleString;
    private String rightString;
    private BaseRecyclerSelctedAdapter leftAdapter, middleAdapter, rightAdapter;
    private UserInfo userInfo;
    /**
     * Article id from the launching intent; "" for a new article, which initData uses to skip
     * loading.
     */
    private String artId;
    /**
     * Review status read from the intent and passed on to requestEditData.
     */
    private int shStatus;

    @Override
    public int initContentView() {
        return R.layout.activity_publish_pic_text;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("发表文章");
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
        // Requires a non-empty title and body, then shows a loading dialog that publishSuccess or
        // publishError dismisses. The ids and result list go as they stand, so a column never
        // picked is sent as 0.
        TextView textAction = (TextView) titleBar.addAction(new TitleBar.TextAction("发表") {
            @Override
            public void performAction(View view) {
                String title = PublishPicTextActivity.this.title.getText().toString();
                String content = content_edittext.getText().toString();
                if (!title.equals("") && !content.equals("")) {
                    showLoadingDialog();
                    mPresenter.publishCharater(userInfo.getUserId(), userInfo.getToken(), userInfo.getUserName(),
                            PublishPicTextActivity.this.title.getText().toString(),
                            content_edittext.getText().toString(),
                            catId, subId, itemId, result,artId);
                } else {
                    showToast("请选择栏目并填写文章标题、内容");
                }
            }
        });
        textAction.setTextColor(getResources().getColor(R.color.white));
        textAction.setTextSize(13);
        //扩大发表按钮的点击范围
        NormalUtils.expandViewTouchDelegate(textAction);
        // Read once here and used for every presenter call on this screen.
        userInfo = SingleInstance.getInstance().getUser();
        bundle = getIntent().getExtras();
        // In edit mode the add tile is not added here, because editBean appends it after the
        // stored pictures; a new article gets the tile at once so the grid is never empty.
        if (bundle != null) {
            artId = bundle.getString("artId");
            shStatus = bundle.getInt("shStatus");
        } else {
            artId = "";
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("");
            result.add(localMedia);
        }
        pic_text_recycler.setLayoutManager(new GridLayoutManager(mcontext, 3));
        pic_text_recycler.addItemDecoration(new RecyclerItemDecoration(10, 3));
        pic_text_recycler.setNestedScrollingEnabled(false);
        adapter = new BaseRecyclerAdapter<LocalMedia>(mcontext, result, R.layout.select_picture_itemlayout) {
            @Override
            public void convert(BaseRecyclerHolder holder, LocalMedia item, final int position, boolean isScrolling) {
                final ImageView select_pic_img = holder.getView(R.id.select_pic_img);
                final ImageView delate = holder.getView(R.id.delate);
                int i = result.size() - 1;
                if (position == i) {
                    delate.setVisibility(View.GONE);
                    select_pic_img.setImageResource(R.drawable.add_pic);
                } else {
                    delate.setVisibility(View.VISIBLE);
                    if (item.getPictureType().equals("image/jpeg")) {
                        GlideImgManager.loadImage(mcontext, new File(item.getPath()), select_pic_img);
                    } else if (item.getPictureType().equals("url")) {
                        GlideImgManager.loadImage(mcontext, item.getPath(), select_pic_img);
                    }
                }
                // Only the add tile reacts to taps, starting the permission check and then the
                // gallery.
                select_pic_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == result.size() - 1) {
                            requestPermissions();
                        }
                    }
                });
                // position was captured at bind time; notifyDataSetChanged rebinds every cell so
                // later deletes see fresh indexes. The icon is hidden on the add tile, so the tile
                // cannot be removed this way.
                delate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        pic_text_recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // A new article has artId set to "", so only a real id requests edit data.
        if (artId != null && !artId.equals("")) {
            mPresenter.requestEditData(userInfo.getUserId(), userInfo.getToken(), userInfo.getUserName(), artId,shStatus);
        }
    }

    @Override
    public PushPicTextPresenter initPresenter() {
        return new PushPicTextPresenter();
    }

    @Override
    public void Success(List<ThreeGradeColumn> gradeColumnsList) {
        if (gradeColumnsList != null && gradeColumnsList.size() > 0) {
            this.gradeColumnsList.clear();
            twoGradeList.clear();
            oneGradeList.clear();
            this.gradeColumnsList.addAll(gradeColumnsList);
            // Inflated with no parent because the popup, not a view group, hosts it; its size is
            // set by the builder below.
            View view = LayoutInflater.from(mcontext).inflate(R.layout.select_column_layout, null);
            handleView(view);
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .setOutsideTouchable(true) //外部是否可点击
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) mcontext.getResources().getDimension(R.dimen.dp_240)).create()
                    .showAsDropDown(select_column_view);
        }
    }

    @Override
    public void error(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void publishSuccess(String msg) {
        // Clears the picture selector's cache directory before closing the screen.
        dismissLoadingDialog();
        showToast(msg);
        PictureFileUtils.deleteCacheDirFile(mcontext);
        this.finish();
    }

    @Override
    public void publishError(String errorMsg) {
        dismissLoadingDialog();
        // A null message is swapped for "" so the toast always gets a string.
        if (errorMsg == null) {
            errorMsg = "";
        }
        showToast(errorMsg);
    }

    @Override
    public void editBean(PublishedBean publishedBean) {
        if (publishedBean.getItemName() != null) {
            select_column.setText(publishedBean.getCatName() + "→" + publishedBean.getSubName() + "→" + publishedBean.getItemName());
            itemId = publishedBean.getItemId();
        } else {
            select_column.setText(publishedBean.getCatName() + "→" + publishedBean.getSubName());
        }
        final String title = publishedBean.getTitle() != null ? publishedBean.getTitle() : "";
        this.title.setText(title);
        List<PublishedBean.ContentClass> contentList = publishedBean.getContent();
        for (int x = 0; x < contentList.size(); x++) {
            if (contentList.get(x).getType().equals("1")) {
                content_edittext.setText(contentList.get(x).getContent());
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(contentList.get(x).getContent());
                localMedia.setPictureType("url");
                result.add(localMedia);
            }
        }
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath("");
        result.add(localMedia);
        catId = publishedBean.getCatId();
        subId = publishedBean.getSubId();
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the popup's three lists. Before any click it defaults to the first category, its
     * first sub and that sub's first item, so publishing without further picks uses those ids; a
     * missing level sets its id to 0. It reads element 0 of gradeColumnsList, which Success has
     * checked is non-empty.
     */
    private void handleView(View view) {
        RecyclerView left_recycler = (RecyclerView) view.findViewById(R.id.left_recycler);
        RecyclerView middle_recycler = (RecyclerView) view.findViewById(R.id.middle_recycler);
        RecyclerView right_recycler = (RecyclerView) view.findViewById(R.id.right_recycler);
        left_recycler.setHasFixedSize(true);
        left_recycler.setNestedScrollingEnabled(false);
        left_recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        catId = Integer.valueOf(gradeColumnsList.get(0).getCatId());
        leftString = gradeColumnsList.get(0).getCatName();
        leftAdapter = new BaseRecyclerSelctedAdapter<ThreeGradeColumn>(mcontext, gradeColumnsList, R.layout.grade_column_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ThreeGradeColumn item, int position, boolean isScrolling) {
                holder.setText(R.id.item_name, item.getCatName());
            }
        };
        left_recycler.setAdapter(leftAdapter);

        middle_recycler.setHasFixedSize(true);
        middle_recycler.setNestedScrollingEnabled(false);
        middle_recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        if (gradeColumnsList.get(0).getSubList().size() > 0) {
            twoGradeList.addAll(gradeColumnsList.get(0).getSubList());
            subId = Integer.valueOf(twoGradeList.get(0).getSubId());
            middleString = gradeColumnsList.get(0).getSubList().get(0).getSubName();
        } else {
            subId = 0;
        }
        middleAdapter = new BaseRecyclerSelctedAdapter<ThreeGradeColumn.TwoGrade>(mcontext, twoGradeList, R.layout.grade_column_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ThreeGradeColumn.TwoGrade item, int position, boolean isScrolling) {
                holder.setText(R.id.item_name, item.getSubName());
            }
        };
        middle_recycler.setAdapter(middleAdapter);

        right_recycler.setHasFixedSize(true);
        right_recycler.setNestedScrollingEnabled(false);
        right_recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        if (twoGradeList.size() > 0 && twoGradeList.get(0).getItemList().size() > 0) {
            oneGradeList.addAll(twoGradeList.get(0).getItemList());
            itemId = Integer.valueOf(oneGradeList.get(0).getItemId());
            rightString = twoGradeList.get(0).getItemList().get(0).getItemName();
        } else {
            itemId = 0;
        }
        rightAdapter = new BaseRecyclerSelctedAdapter<ThreeGradeColumn.TwoGrade.OneGrade>(mcontext, oneGradeList, R.layout.grade_column_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ThreeGradeColumn.TwoGrade.OneGrade item, int position, boolean isScrolling) {
                holder.setText(R.id.item_name, item.getItemName());
            }
        };
        right_recycler.setAdapter(rightAdapter);

        // Choosing a category resets both lower lists and ids to its first sub and first item, but
        // keeps the popup open and leaves the label unchanged.
        leftAdapter.setOnItemClickListener(new BaseRecyclerSelctedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
                leftAdapter.setSelectedIndex(position);
                catId = Integer.valueOf(gradeColumnsList.get(position).getCatId());
                leftString = gradeColumnsList.get(position).getCatName();
                twoGradeList.clear();
                twoGradeList.addAll(gradeColumnsList.get(position).getSubList());
                middleAdapter.notifyDataSetChanged();
                if (twoGradeList.size() > 0) {
                    subId = Integer.valueOf(twoGradeList.get(0).getSubId());
                    middleString = twoGradeList.get(0).getSubName();
                } else {
                    subId = 0;
                }
                oneGradeList.clear();
                if (twoGradeList.size() > 0 && twoGradeList.get(0).getItemList().size() > 0) {
                    oneGradeList.addAll(twoGradeList.get(0).getItemList());
                    itemId = Integer.valueOf(oneGradeList.get(0).getItemId());
                    rightString = oneGradeList.get(0).getItemName();
                } else {
                    itemId = 0;
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
        // A sub that has items only refreshes the right list and waits for an item pick, leaving
        // itemId as it was; a sub without items ends the choice with a two-level label and itemId
        // 0.
        middleAdapter.setOnItemClickListener(new BaseRecyclerSelctedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
                middleAdapter.setSelectedIndex(position);
                subId = Integer.valueOf(twoGradeList.get(position).getSubId());
                middleString = twoGradeList.get(position).getSubName();
                if (twoGradeList.get(position).getItemList().size() > 0) {
                    oneGradeList.clear();
                    oneGradeList.addAll(twoGradeList.get(position).getItemList());
                    rightAdapter.notifyDataSetChanged();
                } else {
                    select_column.setText(leftString + "→" + middleString);
                    itemId = 0;
                    popWindow.dissmiss();
                }
            }
        });
        // An item pick completes the three-level choice, updates the label and closes the popup.
        rightAdapter.setOnItemClickListener(new BaseRecyclerSelctedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
                rightAdapter.setSelectedIndex(position);
                itemId = Integer.valueOf(oneGradeList.get(position).getItemId());
                rightString = oneGradeList.get(position).getItemName();
                select_column.setText(leftString + "→" + middleString + "→" + rightString);
                popWindow.dissmiss();
            }
        });
    }

    /**
     * Bound to select_column taps by the view binder; the reply arrives in Success or error.
     */
    public void click() {
        mPresenter.requestCulomnData();
    }

    /**
     * Marks that onActivityResult found the add tile to move to the end.
     */
    private boolean flag = false;

    public void selectByLUCKSiege() {
        // size below 10 means at most nine pictures plus the add tile. Example: with 3 pictures
        // the size is 4, so maxSelectNum is 6 and the grid can reach 9 pictures.
        if (result.size() < 10) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(10 - result.size())// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .forResult(REQUEST_CODE_CHOOSE);//结果回调onActivityResult code
        } else {
            // Reached when the grid already holds nine pictures plus the add tile.
            showToast("最多选择9张图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Each chosen path is copied into a new LocalMedia tagged "image/jpeg" so convert
            // loads it as a local file.
            List<LocalMedia> temp = new ArrayList<>();
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (int x = 0; x < list.size(); x++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(list.get(x).getPath());
                localMedia.setPictureType("image/jpeg");
                temp.add(localMedia);
            }
            //加入新选的图片后 把空路径的添加按钮项移到列表末尾
            result.addAll(temp);
            LocalMedia media = new LocalMedia();
            // Finds the first empty-path entry (the add tile), removes it and re-adds it last.
            // Example: [a, b, tile] plus picks c, d becomes [a, b, tile, c, d], then [a, b, c, d,
            // tile].
            for (int x = 0; x < result.size(); x++) {
                final LocalMedia localMedia = result.get(x);
                if (localMedia.getPath().equals("")) {
                    flag = true;
                    media = localMedia;
                    //先移除 然后再添加
                    result.remove(x);
                    break;
                }
            }
            if (flag) {
                result.add(media);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The gallery opens only when all three permissions are held at tap time; otherwise a request
     * is made and both callbacks are empty, so the add tile must be tapped again after granting.
     */
    private void requestPermissions() {
        boolean hasAllPermission = PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions);
        if (!hasAllPermission) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to PermissionsManager so its pending PermissionsResultAction is told
        // the outcome.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }
}
