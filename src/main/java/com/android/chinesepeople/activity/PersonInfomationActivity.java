/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, location and bound
 * phone number, all read from and written back to the UserInfo held by SingleInstance. Taps reach
 * click, which can open an editor screen for a result (request 100 for nickname, 200 for
 * signature), open an ActionSheet whose choice leads to the picture picker (request 188), or send
 * a logout request through the presenter. Changes come back through onActivityResult, through
 * presenter callbacks such as uploadAvatarSuccess, or through broadcasts caught by
 * MyBroadcastReceiver, which initview registers and onDestroy unregisters. Leaving by the
 * title-bar arrow or the back key posts a MessageWrap on EventBus before the screen finishes.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.LogOutBean;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UpdateUserInfoBean;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PersonInfo_Contact;
import com.android.chinesepeople.mvp.presenter.PersonInfoPersenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.ImageUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.guoqi.actionsheet.ActionSheet;
import com.hyphenate.EMCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfomationActivity extends BaseActivity<PersonInfo_Contact.View, PersonInfoPersenter> implements PersonInfo_Contact.View, ActionSheet.OnActionSheetSelected {

    /**
     * PersonInfomationActivity_ViewBinding assigns the view fields below; the one-word comments
     * give each field's layout id.
     */
    TitleBar titleBar;
    //user_headimg
    ImageView userHeadimg;
    //user_name
    TextView userName;
    //edit_nickname
    TextView editNickname;
    //sign_text
    TextView signText;
    //edit_sign
    TextView editSign;
    //edit_location
    TextView editLocation;
    //change_bind_tel
    TextView changeBindTel;
    //logout_btn
    TextView logoutBtn;

    /**
     * registerBroadcastReceiver creates and registers this from initview, and onDestroy
     * unregisters it, so it must be set by the time the screen is destroyed.
     */
    private MyBroadcastReceiver myBroadcastReceiver;

    /**
     * requestPermissions checks these before it opens the avatar sheet or the location picker; the
     * camera is the only entry.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    @Override
    public void initview() {
        // Registered first so location and phone-number broadcasts are caught for the whole life
        // of the screen; it pairs with unregisterReceiver in onDestroy.
        registerBroadcastReceiver();
        titleBar.setImmersive(true);
        titleBar.setTitle("个人信息");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the same update message as onBackPressed so listeners can refresh user
                // info, then closes; both exits need to stay in step.
                MessageWrap mw = new MessageWrap();
                mw.setMessage("用户信息更新");
                EventBus.getDefault().post(mw);
                finish();
            }
        });
        // Looks up the same id that the view binding already assigns to editLocation.
        editLocation = findViewById(R.id.edit_location);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_person_infomation;
    }

    @Override
    public void initData() {
        // Fills the views from the cached UserInfo; GlideImgManager loads the avatar into a
        // circular image.
        UserInfo user = SingleInstance.getInstance().getUser();
        userName.setText(user.getUserName());
        editNickname.setText(user.getNick());
        editSign.setText(user.getSignal());
        editLocation.setText(user.getLocation());
        changeBindTel.setText(user.getPhoneNum());
        GlideImgManager.loadCircleImage(mcontext, user.getImageUrl(), userHeadimg);
    }

    /**
     * Returns true only when every entry in permissions is already granted. Otherwise it starts
     * the request and returns false; the grant and deny callbacks are empty, so after granting the
     * user has to tap again to go on.
     */
    private boolean requestPermissions() {
        // Check if we have the camera permission
        if (!PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions)) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(PersonInfomationActivity.this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(String permission) {

                }
            });
            return false;
        }
        return true;
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwards the result to PermissionsManager so the request started in requestPermissions
        // gets its answer.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public PersonInfoPersenter initPresenter() {
        return new PersonInfoPersenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initview; the receiver is an inner class and holds
        // this activity.
        unregisterReceiver(myBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void uploadAvatarSuccess(String picPath) {
        // On success the returned path becomes the new image URL. It is shown at once and saved
        // locally, and then the loading dialog is closed.
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        userInfo.setImageUrl(picPath);
        GlideImgManager.loadCircleImage(mcontext, picPath, userHeadimg);
        SingleInstance.getInstance().saveUser(mcontext, userInfo);
        dismissLoadingDialog();
    }

    @Override
    public void uploadAvatarFailed(String error) {
        // The old avatar stays in place; the method only reports the error and closes the dialog.
        showToast(error);
        dismissLoadingDialog();
    }

    /**
     * The receiver has already shown and saved the new location locally before the upload, so
     * nothing is left to do here.
     */
    @Override
    public void uploadLocationSuccess() {
    }

    /**
     * The local copy keeps the new area name even when the upload fails; only a toast is shown.
     */
    @Override
    public void uploadLocationFailed(String error) {
        showToast(error);
    }

    /**
     * The server-side logout succeeded; logout then signs out of the chat SDK and clears local
     * state.
     */
    @Override
    public void logoutSuccess(String result) {
        logout();
    }

    @Override
    public void logoutFailed(String error) {
        showToast("退出失败，" + error);
    }

    /**
     * One handler for every bound view, wired by the view binding. Editor screens receive
     * edit_type and the trimmed current text, and onActivityResult matches their request codes 100
     * and 200.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.user_headimg:
                // Shows the gallery/camera sheet only when the camera permission is already held;
                // the choice returns through onClick(int).
                if (requestPermissions()) {
                    ActionSheet.showSheet(this, this, null);
                }
                break;
            case R.id.edit_nickname:
                Bundle bundle = new Bundle();
                bundle.putInt("edit_type", 1);
                bundle.putString("text", editNickname.getText().toString().trim());
                readyGoForResult(EditUserInfoActivity.class, 100, bundle);
                break;
            case R.id.edit_sign:
                Bundle bundle_2 = new Bundle();
                bundle_2.putInt("edit_type", 2);
                bundle_2.putString("text", editSign.getText().toString().trim());
                readyGoForResult(EditUserInfoActivity.class, 200, bundle_2);
                break;
            case R.id.edit_location:
                // Uses the same permission gate. ProvinceListActivity starts without a result, and
                // this screen learns of a new area only through the switching_location_person_info
                // broadcast that MyBroadcastReceiver handles.
                if (requestPermissions()) {
                    Bundle fromTypeBun = new Bundle();
                    fromTypeBun.putInt("FromType", 2);
                    readyGo(ProvinceListActivity.class, fromTypeBun);
                }
                break;
            case R.id.change_bind_tel:
                // No result is requested here; the displayed number changes only when a
                // modification_phone_number broadcast arrives.
                readyGo(UnbundMobilePhoneNumActivity.class);
                break;
            case R.id.logout_btn:
                //退出登录
                UserInfo userInfoLogout = SingleInstance.getInstance().getUser();
                // Builds the logout body as JSON from the cached user, including the stored
                // password; the reply lands in logoutSuccess or logoutFailed.
                LogOutBean logOutBean = new LogOutBean();
                logOutBean.setUserId(userInfoLogout.getUserId());
                logOutBean.setUsername(userInfoLogout.getUserName());
                logOutBean.setPassword(userInfoLogout.getPassWord());
                logOutBean.setPhoneNum(userInfoLogout.getPhoneNum());
                String logoutData = new Gson().toJson(logOutBean);
                mPresenter.requestLogout(logoutData, userInfoLogout.getUserId(), userInfoLogout.getToken());
                break;
            case R.id.cancellate_account:
                readyGo(CancellateAccountActivity.class);
                break;
        }
    }

    /**
     * Receives the ActionSheet choice: 100 opens the gallery and 200 the camera. These values are
     * sheet choices, not request codes, and both paths report back under request code 188.
     */
    @Override
    public void onClick(int which) {
        switch (which) {
            case 100:
                selectByLUCKSiege();
                break;
            case 200:
                //拍照
                takePic();
                break;
        }
    }

    /**
     * Opens the gallery for a single image, with preview and no camera button; the pick returns to
     * onActivityResult with code 188.
     */
    public void selectByLUCKSiege() {
        PictureSelector.create(PersonInfomationActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片true or false
                .isCamera(false)// 是否显示拍照按钮true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)true or false
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Camera-only capture. The shot returns under the same request code 188 as a gallery pick, so
     * one branch handles both.
     */
    public void takePic() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fetched once for all branches; each branch applies its edit to this object and then
        // persists it with saveUser.
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        switch (requestCode) {
            case 100:
                // The result code is not checked. With data present, the returned edit_text is
                // used; with no data, the current text is kept, so the nickname is written back
                // unchanged.
                editNickname.setText(data != null ? data.getStringExtra("edit_text") : editNickname.getText().toString().trim());
                userInfo.setNick(data != null ? data.getStringExtra("edit_text") : editNickname.getText().toString().trim());
                SingleInstance.getInstance().saveUser(mcontext, userInfo);
                break;
            case 188:
                if (resultCode == Activity.RESULT_OK) {
                    // Only the first selected item is used. Its file is read into Base64 and sent
                    // as type 1 content.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        UpdateUserInfoBean uploadAvatarBean = new UpdateUserInfoBean();
                        uploadAvatarBean.setType(1);
                        uploadAvatarBean.setNewContent(ImageUtils.imageToBase64(selectList.get(0).getPath()));
                        String requestData = new Gson().toJson(uploadAvatarBean);
                        dismissLoadingDialog();
                        // The reply arrives in uploadAvatarSuccess or uploadAvatarFailed.
                        mPresenter.requestUploadAvatar(requestData, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
                    }
                }
                break;
            case 200:
                // Follows the same rule as the nickname branch, for the signature.
                editSign.setText(data != null ? data.getStringExtra("edit_text") : editSign.getText().toString().trim());
                userInfo.setSignal(data != null ? data.getStringExtra("edit_text") : editSign.getText().toString().trim());
                SingleInstance.getInstance().saveUser(mcontext, userInfo);
                break;
        }
    }

    /**
     * One receiver listens for both actions, and MyBroadcastReceiver tells them apart by action.
     */
    private void registerBroadcastReceiver() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("switching_location_person_info");
        myIntentFilter.addAction("modification_phone_number");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myBroadcastReceiver, myIntentFilter);
        }
    }

    /**
     * Runs after the server logout succeeds. It shows a progress dialog that a touch outside
     * cannot dismiss, then logs out of the chat SDK through DemoHelper.
     */
    void logout() {
        final ProgressDialog pd = new ProgressDialog(mcontext);
        pd.setMessage(getResources().getString(R.string.Are_logged_out));
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        DemoHelper.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The SDK callbacks go through runOnUiThread because dismissing the dialog and
                // starting an activity touch the UI.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        //清除用户登录信息和退出标识
                        SingleInstance.getInstance().cleanUserInfo(PersonInfomationActivity.this);
                        //退出登录关闭播放
                        BroadPlayUtils.getInstance().pause();
                        //跳咱首页就好了
                        Intent intent = new Intent(mcontext, MainActivity.class);
                        // If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes
                        // the screens above it, this one included; the loginout extra tells it why
                        // it was opened.
                        intent.putExtra("loginout", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // When the SDK logout fails, local user info is kept and only a toast is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        Toast.makeText(mcontext, "退出失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * An inner receiver, so it writes this activity's views, mcontext and presenter directly.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 此处可以根据两个Action来实现不同的功能：
            // 可以执行不同的逻辑操作，这样我们就做到了用一个BroadcastReceiver
            // 来处理不同的事务
            if ("modification_phone_number".equals(intent.getAction())) {
                // Only the displayed number changes; UserInfo is not updated here.
                String phoneNum = intent.getStringExtra("Phone_Number");
                changeBindTel.setText(phoneNum);
            } else if ("switching_location_person_info".equals(intent.getAction())) {
                // Expects a Serializable AreaInfo extra. The area name is shown, saved to the
                // cached user and then uploaded as type 4 content, with the reply in
                // uploadLocationSuccess or uploadLocationFailed.
                AreaInfoListResult areaInfoListResult = (AreaInfoListResult) intent.getSerializableExtra("AreaInfo");
                editLocation.setText(areaInfoListResult.getAreaName());
                //地址更新
                UserInfo userInfo = SingleInstance.getInstance().getUser();
                userInfo.setLocation(areaInfoListResult.getAreaName());
                SingleInstance.getInstance().saveUser(mcontext, userInfo);
                UpdateUserInfoBean uploadLocationBean = new UpdateUserInfoBean();
                uploadLocationBean.setType(4);
                uploadLocationBean.setNewContent(areaInfoListResult.getAreaName());
                String requestData = new Gson().toJson(uploadLocationBean);
                mPresenter.requestUploadLocation(requestData, userInfo.getUserId(), userInfo.getToken());
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Posts the same event as the title-bar arrow, before super.onBackPressed finishes the
        // screen.
        MessageWrap mw = new MessageWrap();
        mw.setMessage("用户信息更新");
        EventBus.getDefault().post(mw);
        super.onBackPressed();
    }

}
