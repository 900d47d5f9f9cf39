package com.android.chinesepeople.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ViewPagerAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VersionBean;
import com.android.chinesepeople.bean.WakeUpApp;
import com.android.chinesepeople.db.InviteMessgeDao;
import com.android.chinesepeople.db.UserDao;
import com.android.chinesepeople.fragments.HomeFragment;
import com.android.chinesepeople.fragments.InteractFragment;
import com.android.chinesepeople.fragments.MeFragment;
import com.android.chinesepeople.fragments.MutualTrustFragment;
import com.android.chinesepeople.mvp.contract.MainActivityContract;
import com.android.chinesepeople.mvp.presenter.MainActivityPresenter;
import com.android.chinesepeople.runtimepermissions.PermissionsManager;
import com.android.chinesepeople.runtimepermissions.PermissionsResultAction;
import com.android.chinesepeople.service.UpDateService;
import com.android.chinesepeople.utils.BottomNavigationViewHelper;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.EaseCommonUtils;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.utils.badges.BadgeHelper;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.CustomViewPager;
import com.android.chinesepeople.weight.IosPopup;
import com.android.chinesepeople.weight.UpdataDialog;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.lxj.xpopup.XPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity<MainActivityContract.View, MainActivityPresenter> implements MainActivityContract.View, View.OnClickListener {

    protected static final String TAG = "MainActivity";
    @BindView(R.id.geographical_position)
    TextView geographicalPosition;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.upload)
    ImageView upload;
    @BindView(R.id.main_title_text)
    TextView mainTitleText;
    @BindView(R.id.main_viewPager)
    CustomViewPager mainViewPager;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottom_navigation;
    @BindView(R.id.layout_location)
    LinearLayout layoutLocation;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.layout_search_main)
    LinearLayout layoutSearchMain;
    private MutualTrustFragment mutualTrustFragment;
    private HomeFragment homeFragment;
    private MeFragment meFragment;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private int RIGHT_ICON = 1;
    private InviteMessgeDao inviteMessgeDao;
    private MyBroadcastReceiver myBroadcastReceiver;
    private CustomPopWindow mCustomPopWindow;
    private int currentTabIndex;
    public QBadgeView qBadgeView;
    public boolean isConflict = false;
    private AlertDialog.Builder exceptionBuilder;
    private AlertDialog exceptionDialog;
    // 用来标识当前账号是否已经被移除
    private boolean isCurrentAccountRemoved = false;
    private MenuItem item;
    private BroadcastReceiver internalDebugReceiver;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.READ_PHONE_STATE};
    /**
     * 检查更新
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 100) {
                VersionBean versionBean = (VersionBean) msg.obj;
                int IsForce = versionBean.getIsForce();
                UpdataDialog updataDialog = new UpdataDialog(mcontext, "版本更新", versionBean.getUpSummary(), new UpdataDialog.UpdataListener() {
                    @Override
                    public void alertOk() {
                        // 更新
                        Intent intent = new Intent(mcontext, UpDateService.class);
                        startService(intent);
                    }

                    @Override
                    public void alertCanncel() {

                    }
                }, IsForce);
                updataDialog.show();
            }
            super.handleMessage(msg);
        }
    };

    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            Log.d("OpenInstall", bindData);
            Gson gson = new Gson();
            WakeUpApp wakeUpApp = gson.fromJson(bindData, WakeUpApp.class);
            if (wakeUpApp != null) {
                Bundle bundle = new Bundle();
                if (wakeUpApp.getTzMode() != null && wakeUpApp.getTzMode().equals("1")) {
                    bundle.putString("ArtId", wakeUpApp.getTzInfoId());
                    Intent intent = new Intent(mcontext, ArticleDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (wakeUpApp.getTzMode() != null && wakeUpApp.getTzMode().equals("2")) {
                    if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                        JverificateUtils.checkEnvironment(mcontext);
                    } else {
                        QTSPUtils.setChannelId(Integer.valueOf(wakeUpApp.getTzInfoId()));
                        Intent intent = new Intent(mcontext, ListeningBooksChannelDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (wakeUpApp.getTzMode() != null && wakeUpApp.getTzMode().equals("3")) {
                    if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                        JverificateUtils.checkEnvironment(mcontext);
                    } else {
                        bundle.putInt("pid", Integer.valueOf(wakeUpApp.getTzInfoId()));
                        Intent intent = new Intent(mcontext, StationDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (wakeUpApp.getTzMode() != null && wakeUpApp.getTzMode().equals("9")) {
                    if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                        JverificateUtils.checkEnvironment(mcontext);
                    } else {
                        QTSPUtils.setChannelId(Integer.valueOf(wakeUpApp.getTzInfoId()));
                        bundle.putInt("programId", Integer.valueOf(wakeUpApp.getTzInfoCid()));
                        Intent intent = new Intent(mcontext, ListeningBooksChannelDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        }
    };

    public boolean getCurrentAccountRemoved() {
        return isCurrentAccountRemoved;
    }

    @Override
    public void recreate() {
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            for (Fragment fragment : fragmentList) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        super.recreate();

    }

    @Override
    public void initHx() {
        super.initHx();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(MainActivity.this.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
        if (getIntent() != null && (getIntent().getBooleanExtra("account_removed", false)
                || getIntent().getBooleanExtra("kicked_by_change_password", false)
                || getIntent().getBooleanExtra("kicked_by_another_device", false))) {
            DemoHelper.getInstance().logout(false, null);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
            return;
        } else if (getIntent() != null && getIntent().getBooleanExtra("isConflict", false)) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
            return;
        } else {
            if (EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }
            requestPermissions();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isConflict && !isCurrentAccountRemoved) {
            updateUnreadLabel();
            updateUnreadAddressLable();
        }

        DemoHelper.getInstance().pushActivity(this);
        // register the event listener when enter the foreground
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().addClientListener(clientListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().removeClientListener(clientListener);
        DemoHelper.getInstance().popActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exceptionBuilder != null) {
            if (exceptionDialog != null) {
                exceptionDialog.dismiss();
            }
            exceptionBuilder = null;
            isExceptionDialogShow = false;
        }
        unregisterBroadcastReceiver();

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(internalDebugReceiver);
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(mcontext);
        wakeUpAdapter = null;
    }

    @Override
    public void initview() {
        showExceptionDialogFromIntent(getIntent());
        inviteMessgeDao = new InviteMessgeDao(this);
        new UserDao(this);
        // 注册EventBus
        EventBus.getDefault().register(mcontext);
        registerBroadcastReceiver();

        EMClient.getInstance().contactManager().setContactListener(new MyContactListener());

        EMClient.getInstance().addClientListener(clientListener);
        EMClient.getInstance().addMultiDeviceListener(new MyMultiDeviceListener());
        registerInternalDebugReceiver();
        geographicalPosition.setText("全国");
        SingleInstance.getInstance().setTemporaryLocation(this, "全国");
        setReturnStatus(true);
        homeFragment = new HomeFragment();
        fragmentList.add(homeFragment);
        mutualTrustFragment = new MutualTrustFragment();
        fragmentList.add(mutualTrustFragment);
        fragmentList.add(new InteractFragment());
        meFragment = new MeFragment();
        fragmentList.add(meFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mainViewPager.setAdapter(adapter);
        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                if (!TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                    if (item != null) {
                        item.setChecked(false);
                    } else {
                        bottom_navigation.getMenu().getItem(0).setChecked(false);
                    }
                    item = bottom_navigation.getMenu().getItem(position);
                    item.setChecked(true);
                    switch (position) {
                        case 0:
                            layoutLocation.setVisibility(View.VISIBLE);
                            layoutSearchMain.setVisibility(View.VISIBLE);
                            mainTitleText.setVisibility(View.GONE);
                            RIGHT_ICON = 1;
                            upload.setVisibility(View.VISIBLE);
                            upload.setImageResource(R.drawable.write_icon);
                            upload.setClickable(true);
                            break;
                        case 1:
                            layoutLocation.setVisibility(View.GONE);
                            layoutSearchMain.setVisibility(View.GONE);
                            mainTitleText.setVisibility(View.VISIBLE);
                            mainTitleText.setText(getResources().getText(R.string.huxin));
                            upload.setVisibility(View.GONE);
                            upload.setClickable(false);
                            break;
                        case 2:
                            layoutLocation.setVisibility(View.GONE);
                            layoutSearchMain.setVisibility(View.GONE);
                            mainTitleText.setVisibility(View.VISIBLE);
                            mainTitleText.setText(getResources().getText(R.string.hudong));
                            upload.setVisibility(View.GONE);
                            upload.setClickable(false);
                            break;
                        case 3:
                            layoutLocation.setVisibility(View.GONE);
                            layoutSearchMain.setVisibility(View.GONE);
                            mainTitleText.setVisibility(View.VISIBLE);
                            mainTitleText.setText(getResources().getText(R.string.me));
                            RIGHT_ICON = 2;
                            upload.setVisibility(View.VISIBLE);
                            upload.setImageResource(R.drawable.s_y_s_icon);
                            upload.setClickable(true);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (position != 0) {
                        mainViewPager.setCurrentItem(0);
                        bottom_navigation.setSelectedItemId(R.id.zhr);
                        JverificateUtils.checkEnvironment(mcontext);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        BottomNavigationViewHelper.disableShiftMode(bottom_navigation);
        bottom_navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        UserInfo user = SingleInstance.getInstance().getUser();
                        item = menuItem;
                        switch (menuItem.getItemId()) {
                            case R.id.zhr:
                                RIGHT_ICON = 1;
                                mainViewPager.setCurrentItem(0);
                                upload.setClickable(true);
                                if (homeFragment != null) {
                                    homeFragment.setCurrentTab();
                                }
                                return true;
                            case R.id.huxin:
                                if (!TextUtils.isEmpty(user.getToken())) {
                                    mainViewPager.setCurrentItem(1);
                                    upload.setClickable(false);
                                    return true;
                                } else {
                                    bottom_navigation.setSelectedItemId(0);
                                    mainViewPager.setCurrentItem(0);
                                    JverificateUtils.checkEnvironment(mcontext);
                                }
                                break;
                            case R.id.hudong:
                                if (!TextUtils.isEmpty(user.getToken())) {
                                    mainViewPager.setCurrentItem(2);
                                    upload.setClickable(false);
                                    return true;
                                } else {
                                    bottom_navigation.setSelectedItemId(0);
                                    mainViewPager.setCurrentItem(0);
                                    JverificateUtils.checkEnvironment(mcontext);
                                }
                                break;
                            case R.id.me:
                                if (!TextUtils.isEmpty(user.getToken())) {
                                    RIGHT_ICON = 2;
                                    mainViewPager.setCurrentItem(3);
                                    upload.setClickable(true);
                                    meFragment.requestData();
                                    return true;
                                } else {
                                    bottom_navigation.setSelectedItemId(0);
                                    mainViewPager.setCurrentItem(0);
                                    JverificateUtils.checkEnvironment(mcontext);
                                }
                                break;
                        }
                        return false;
                    }
                });

        addBadgeView(bottom_navigation, 1);
        //扩大点击区域
        NormalUtils.expandViewTouchDelegate(upload);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
    }

    private Badge addBadgeView(BottomNavigationView bottomNavigation, int index) {
        qBadgeView = new QBadgeView(this);
        qBadgeView.setGravityOffset(12, 2, true);
        qBadgeView.bindTarget(getBottomNavigationItemView(bottomNavigation, index));
        qBadgeView.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                Toast.makeText(MainActivity.this, "小红点被移除", Toast.LENGTH_SHORT).show();
            }
        });
        return qBadgeView;
    }

    private BottomNavigationItemView getBottomNavigationItemView(BottomNavigationView bottomNavigationView, int index) {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        BottomNavigationItemView[] itemViews = getField(bottomNavigationMenuView.getClass(), bottomNavigationMenuView, "mButtons");
        if (itemViews != null) {
            return itemViews[index];
        }
        return null;
    }

    private <T> T getField(Class<?> clazz, Object obj, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(obj);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initData() {
        mPresenter.getVersion();
        mPresenter.getIsSign();

    }

    @Override
    public void versionSuccess(VersionBean versionBean) {
        if (versionBean != null) {
            String updateUrl = versionBean.getUpdateUrl();
            SPUtils.put(mcontext, "download", updateUrl);
            int versionCode = NormalUtils.getVersionCode(mcontext);
            if (versionBean.getVersionCode() > versionCode) {
                Message message = new Message();
                message.what = 100;
                message.obj = versionBean;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void getIsSignSuccess(String jsonData) {
        LogUtils.e("jsonData==" + jsonData);
    }


    @Override
    public MainActivityPresenter initPresenter() {
        return new MainActivityPresenter();
    }

    @OnClick({R.id.layout_location, R.id.layout_search_main, R.id.upload})
    public void onViewClicked(View view) {
        UserInfo user = SingleInstance.getInstance().getUser();
        switch (view.getId()) {
            case R.id.layout_location:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("FromType", 1);
                readyGo(ProvinceListActivity.class, bundle1);
                break;
            case R.id.layout_search_main:
                readyGo(SearchActivity.class);
                break;
            case R.id.upload:
                if (TextUtils.isEmpty(user.getToken())) {
                    JverificateUtils.checkEnvironment(mcontext);
                } else {
                    if (RIGHT_ICON == 1) {
                        View view1 = LayoutInflater.from(mcontext).inflate(R.layout.push_pop_layout, null);
                        handlePop(view1);
                        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                                .setView(view1)
                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.7f)//控制亮度
                                .setOutsideTouchable(true)
                                .create()
                                .showAsDropDown(upload);
                    } else if (RIGHT_ICON == 2) {
                        if (!PermissionsManager.getInstance().hasPermission(mcontext, Manifest.permission.CAMERA)) {
                            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{Manifest.permission.CAMERA}, new PermissionsResultAction() {
                                @Override
                                public void onGranted() {
                                    startActivityForResult(new Intent(MainActivity.this, CaptureActivity.class), 100);
                                }

                                @Override
                                public void onDenied(String permission) {

                                }
                            });
                        } else {
                            startActivityForResult(new Intent(this, CaptureActivity.class), 100);
                        }
                    }
                }
                break;
        }


    }

    private void requestPermissions() {
        if (!PermissionsManager.getInstance().hasAllPermissions(mcontext, permissions)) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(String permission) {

                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions,grantResults);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    private void refreshUIWithMessage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // refresh unread count
                updateUnreadLabel();
            }
        });
    }


    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播");
            updateUnreadLabel();
            updateUnreadAddressLable();
            if (currentTabIndex == 1 && mutualTrustFragment != null) {
                mutualTrustFragment.refresh();
            }
            if (intent.getAction().equals("action_group_changed")) {
                if (EaseCommonUtils.getTopActivity(MainActivity.this).equals(GroupsActivity.class.getName())) {
                    GroupsActivity.instance.onResume();
                }
            }
            if ("switching_location_mian".equals(intent.getAction())) {
                AreaInfoListResult infoListResult = (AreaInfoListResult) intent.getSerializableExtra("AreaInfo");
                geographicalPosition.setText(infoListResult.getAreaName());
                SingleInstance.getInstance().setTemporaryLocation(MainActivity.this, infoListResult.getAreaName());
            }

        }

    }


    private void registerBroadcastReceiver() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        intentFilter.addAction("switching_location_mian");
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        unregisterReceiver(myBroadcastReceiver);
    }


    public void updateUnreadLabel() {
        int count = getUnreadMsgCountTotal();
        if (count > 0) {
            if (qBadgeView != null) {
                qBadgeView.setBadgeNumber(count);
            }
        } else {
            if (qBadgeView != null) {
                qBadgeView.setBadgeNumber(count);
            }
        }
        BadgeHelper.sendIconNumNotification();
    }

    public void updateUnreadAddressLable() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUnreadAddressCountTotal();
            }
        });

    }

    /**
     * get unread event notification count, including application, accepted, etc
     *
     * @return 获取未读邀请消息
     */
    public int getUnreadAddressCountTotal() {
        int unreadAddressCountTotal = 0;
        unreadAddressCountTotal = inviteMessgeDao.getUnreadMessagesCount();
        return unreadAddressCountTotal;
    }

    /**
     * get unread message count
     *
     * @return 获取未读消息
     */
    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", isCurrentAccountRemoved);
        FragmentManager manger = getSupportFragmentManager();
        for (Fragment fragment : fragmentList) {
            if (fragment.isAdded()) {
                manger.putFragment(outState, fragment.getClass().getSimpleName(), fragment);
            }
        }
        super.onSaveInstanceState(outState);
    }

    public class MyContactListener implements EMContactListener {
        @Override
        public void onContactAdded(String username) {
        }

        @Override
        public void onContactDeleted(final String username) {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (ChatActivity.activityInstance != null && ChatActivity.activityInstance.toChatUsername != null &&
                            username.equals(ChatActivity.activityInstance.toChatUsername)) {
                        String st10 = getResources().getString(R.string.have_you_removed);
                        Toast.makeText(MainActivity.this, ChatActivity.activityInstance.getToChatUsername() + st10, Toast.LENGTH_LONG)
                                .show();
                        ChatActivity.activityInstance.finish();
                    }
                }
            });
            updateUnreadAddressLable();
        }

        @Override
        public void onContactInvited(String username, String reason) {
            if (mutualTrustFragment != null) {
                mutualTrustFragment.refresh();
            }
        }

        @Override
        public void onFriendRequestAccepted(String username) {
            Intent intent = new Intent();
            intent.setClass(MainActivity.this, GlobalDialogActivity.class);
            intent.putExtra("MSG", username + "已成为了你的好友");
            startActivity(intent);
        }

        @Override
        public void onFriendRequestDeclined(String username) {
            Intent intent = new Intent();
            intent.setClass(MainActivity.this, GlobalDialogActivity.class);
            intent.putExtra("MSG", username + "拒绝了你的添加好友请求");
            startActivity(intent);
        }
    }


    private void handlePop(View view) {
        TextView pict_text = view.findViewById(R.id.push_pict_text);
        TextView video = view.findViewById(R.id.push_video);
        TextView dongtai = view.findViewById(R.id.push_dongtai);
        pict_text.setOnClickListener(this);
        video.setOnClickListener(this);
        dongtai.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.push_pict_text:
                readyGo(PublishPicTextActivity.class);
                break;
            case R.id.push_video:
                readyGo(PublishVideoActivity.class);
                break;
            case R.id.push_dongtai:
                readyGo(PublishDynamicActivity.class);
                break;
        }
        mCustomPopWindow.dissmiss();
    }

    private int getExceptionMessageId(String exceptionType) {
        if (exceptionType.equals("conflict")) {
            return R.string.connect_conflict;
        } else if (exceptionType.equals("account_removed")) {
            return R.string.em_user_remove;
        } else if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    private boolean isExceptionDialogShow = false;

    private void showExceptionDialog(String exceptionType) {
        isExceptionDialogShow = true;
        DemoHelper.getInstance().logout(false, null);
        SingleInstance.getInstance().cleanUserInfo(this);
        BroadPlayUtils.getInstance().pause();
        String st = getResources().getString(R.string.Logoff_notification);
        if (!MainActivity.this.isFinishing()) {
            try {
                if (exceptionBuilder == null)
                    exceptionBuilder = new AlertDialog.Builder(MainActivity.this);
                exceptionBuilder.setTitle(st);
                exceptionBuilder.setMessage(getExceptionMessageId(exceptionType));
                exceptionBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        exceptionBuilder = null;
                        isExceptionDialogShow = false;
                        finish();
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
                exceptionBuilder.setCancelable(false);
                exceptionDialog = exceptionBuilder.create();
                exceptionDialog.show();
                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }

        }
    }

    /**
     * show the dialog when the intent reports an account exception
     */
    private void showExceptionDialogFromIntent(Intent intent) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        if (!isExceptionDialogShow && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if (intent.getBooleanExtra("kicked_by_change_password", false)
                || intent.getBooleanExtra("kicked_by_another_device", false)) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showExceptionDialogFromIntent(intent);
        if (intent.getBooleanExtra("loginout", false)) {
            layoutLocation.setVisibility(View.VISIBLE);
            layoutSearchMain.setVisibility(View.VISIBLE);
            mainTitleText.setVisibility(View.GONE);
            RIGHT_ICON = 1;
            upload.setVisibility(View.VISIBLE);
            upload.setImageResource(R.drawable.write_icon);
            upload.setClickable(true);
            bottom_navigation.setSelectedItemId(R.id.zhr);
        }
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {
            Toast.makeText(MainActivity.this, "onUpgradeFrom 2.x to 3.x " + (success ? "success" : "fail"), Toast.LENGTH_LONG).show();
            if (success) {
                refreshUIWithMessage();
            }
        }
    };

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // notify new message
            for (EMMessage message : messages) {
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private void registerInternalDebugReceiver() {
        internalDebugReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DemoHelper.getInstance().logout(false, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                MainActivity.this.finish();
                                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter(getPackageName() + ".em_internal_debug");
        // Registered with the app's local broadcasts, so other apps can't reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(internalDebugReceiver, filter);
    }

    @Override
    public void versionError() {

    }

    @Override
    public void sgnSuccess(String successful) {

    }

    @Override
    public void signError(String er) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            Bundle bundle = new Bundle();
            if (codedContent.contains("mall.example")) {
                bundle.putString("url", codedContent + "&userid=" + SingleInstance.getInstance().getUser().getUserId());
            } else {
                bundle.putString("url", codedContent);
            }
            readyGo(NearbyPreferentialActivity.class, bundle);
        }
    }

    @Override
    public void getIsSignError(String messag) {

    }

    public class MyMultiDeviceListener implements EMMultiDeviceListener {
        @Override
        public void onContactEvent(int event, String target, String ext) {

        }

        @Override
        public void onGroupEvent(int event, String target, final List<String> username) {
            // close the open chat
            if (event == 13 && ChatActivity.activityInstance != null) {
                ChatActivity.activityInstance.finish();
            }
        }

    }

    //----------------------------------显示对话框--------------------------//
    public void showAlertDialog(String alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setCancelable(false);
        View view = View.inflate(mcontext, R.layout.dialog_custom_alert, null);
        TextView tv_title = view.findViewById(R.id.tv_alert_dialog_title);
        TextView msg_text = view.findViewById(R.id.msg_text);
        Button btn_cancel = view.findViewById(R.id.btn_alert_dialog_cancel);
        ImageView img_line = view.findViewById(R.id.img_alert_dialog_line);
        Button btn_sure = view.findViewById(R.id.btn_alert_dialog_sure);
        tv_title.setText("消息");
        btn_sure.setText("确定");
        btn_cancel.setVisibility(View.GONE);
        img_line.setVisibility(View.GONE);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        dialog.show();
        msg_text.setText(alert);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAward(MessageWrap messageWrap) {
        LogUtils.e("message==" + messageWrap);
        if (messageWrap.getMessage().equals("ok")) {
            IosPopup iosPopup = new IosPopup(mcontext);
            new XPopup.Builder(mcontext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(iosPopup).show();
        }

    }
}
