/*
 * Keeps the signed-in user's profile and fetches contacts' nicknames and avatars from the app
 * server. The current user is built lazily from the chat client's username plus the nickname and
 * avatar held in PreferenceManager. Every setter writes both the cached EaseUser and the
 * preferences, so the two stay in step. Contact lookups go through
 * asyncFetchContactInfosFromServer, which blocks overlapping fetches with a flag and then calls
 * getContactInfos to post the request and map the reply to EaseUser objects. init must run before
 * listeners are added, removed or notified, because it creates their list; reset clears the cache,
 * the flag and the stored user info.
 */
package com.android.chinesepeople.parse;

import android.content.Context;
import android.text.TextUtils;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.bean.EaseUser;
import com.android.chinesepeople.bean.GetUserInfoBean;
import com.android.chinesepeople.bean.UserFilterResult;
import com.android.chinesepeople.bean.UserInfoBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.EaseCommonUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.PreferenceManager;
import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户头像以及昵称管理类
 */
public class UserProfileManager {
    /**
     * Listeners that notifyContactInfosSyncListener tells when a contact sync ends; this stays
     * null until init runs.
     */
    private List<DemoHelper.DataSyncListener> syncContactInfosListeners;
    /**
     * True only while a fetch started by asyncFetchContactInfosFromServer waits for its reply;
     * both callbacks clear it, and so does reset.
     */
    private boolean isSyncingContactInfosWithServer;
    /**
     * Filled by the first getCurrentUserInfo call; reset sets it back to null so the next read
     * rebuilds it.
     */
    private EaseUser currentUser;
    protected Context appContext = null;
    private boolean sdkInited = false;

    public UserProfileManager() {
    }

    /**
     * Only the first call stores the context and creates the listener list; later calls return
     * true at once and keep the first context.
     */
    public synchronized boolean init(Context context) {
        if (sdkInited) {
            return true;
        }

        appContext = context;
        syncContactInfosListeners = new ArrayList<DemoHelper.DataSyncListener>();

        sdkInited = true;
        return true;
    }

    public void addSyncContactInfoListener(DemoHelper.DataSyncListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are skipped by an equals check, so a listener registered twice is still
        // notified only once.
        if (!syncContactInfosListeners.contains(listener)) {
            syncContactInfosListeners.add(listener);
        }
    }

    public void removeSyncContactInfoListener(DemoHelper.DataSyncListener listener) {
        if (listener == null) {
            return;
        }
        if (syncContactInfosListeners.contains(listener)) {
            syncContactInfosListeners.remove(listener);
        }
    }

    /**
     * A call made while another fetch is in flight returns at once, and its callback is never
     * called, neither for success nor for error.
     */
    public void asyncFetchContactInfosFromServer(List<String> usernames, final EMValueCallBack<List<EaseUser>> callback) {
        if (isSyncingContactInfosWithServer) {
            return;
        }

        isSyncingContactInfosWithServer = true;

        getContactInfos(usernames, new EMValueCallBack<List<EaseUser>>() {
            @Override
            public void onSuccess(List<EaseUser> uList) {
                // The flag is cleared before the login check, so a logout during the request does
                // not leave later fetches blocked.
                isSyncingContactInfosWithServer = false;

                // in case that logout already before server returns,we should return immediately
                if (!DemoHelper.getInstance().isLoggedIn()) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(uList);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                isSyncingContactInfosWithServer = false;
                if (callback != null) {
                    callback.onError(error, errorMsg);
                }
            }
        });
    }

    /**
     * Each registered listener is called in the order it was added, on the caller's thread.
     */
    public void notifyContactInfosSyncListener(boolean success) {
        for (DemoHelper.DataSyncListener listener : syncContactInfosListeners) {
            listener.onSyncComplete(success);
        }
    }

    public boolean isSyncingContactInfoWithServer() {
        return isSyncingContactInfosWithServer;
    }

    /**
     * Dropping the cache makes the next getCurrentUserInfo rebuild the user from the current
     * client login and the preferences.
     */
    public synchronized void reset() {
        isSyncingContactInfosWithServer = false;
        currentUser = null;
        PreferenceManager.getInstance().removeCurrentUserInfo();
    }

    public synchronized EaseUser getCurrentUserInfo() {
        // Example: current user u1 with no stored nick gives an EaseUser u1 whose nickname is also
        // u1 and whose avatar is whatever the preferences hold.
        if (currentUser == null) {
            String username = EMClient.getInstance().getCurrentUser();
            currentUser = new EaseUser(username);
            String nick = getCurrentUserNick();
            currentUser.setNickname((nick != null) ? nick : username);
            currentUser.setAvatar(getCurrentUserAvatar());
        }
        return currentUser;
    }

    /**
     * The nickname is cached and stored only when updateParseNickName reports success; otherwise
     * the old nickname stays.
     */
    public boolean updateCurrentUserNickName(final String nickname) {
        boolean isUpdate = updateParseNickName(nickname);
        if (isUpdate) {
            setCurrentUserNick(nickname);
        }
        return isUpdate;
    }

    /**
     * A null URL means the upload returned nothing, and the current avatar is kept.
     */
    public String uploadUserAvatar(byte[] data) {
        String avatarUrl = uploadParseAvatar(data);
        if (avatarUrl != null) {
            setCurrentUserAvatar(avatarUrl);
        }
        return avatarUrl;
    }

    public void asyncGetCurrentUserInfo() {
        asyncGetCurrentUserInfo(new EMValueCallBack<EaseUser>() {

            @Override
            public void onSuccess(EaseUser user) {
                // The fields of a non-null user overwrite both the cache and the preferences.
                if (user != null) {
                    setCurrentUserNick(user.getNickname());
                    setCurrentUserAvatar(user.getAvatar());
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    private void setCurrentUserNick(String nickname) {
        // getCurrentUserInfo runs first so the cache exists, and then the same value goes to
        // memory and to the preferences.
        getCurrentUserInfo().setNickname(nickname);
        PreferenceManager.getInstance().setCurrentUserNick(nickname);
    }

    private void setCurrentUserAvatar(String avatar) {
        getCurrentUserInfo().setAvatar(avatar);
        PreferenceManager.getInstance().setCurrentUserAvatar(avatar);
    }

    private String getCurrentUserNick() {
        return PreferenceManager.getInstance().getCurrentUserNick();
    }

    private String getCurrentUserAvatar() {
        return PreferenceManager.getInstance().getCurrentUserAvatar();
    }


    /**
     * 从app服务器上获取好友信息
     */
    public void getContactInfos(List<String> userNames, final EMValueCallBack<List<EaseUser>> callback) {
        // 创建请求对象，并注入要查询的用户名
        final GetUserInfoBean getUserInfoBean = new GetUserInfoBean();
        // Builds one UserInfoBean per requested name, in list order. Names ["a","b"] give a
        // userList of two entries, which Gson serializes as the JSON body.
        List<UserInfoBean> users = new ArrayList<>();
        for (int i = 0; i < userNames.size(); i++) {
            UserInfoBean userInfoBeanList = new UserInfoBean();
            userInfoBeanList.setUsername(userNames.get(i));
            users.add(userInfoBeanList);
        }
        getUserInfoBean.setUserList(users);
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 11, 16
                , new Gson().toJson(getUserInfoBean), "", "",
                new JsonCallback<ResponseBean<List<UserFilterResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<UserFilterResult>>> response) {
                        LogUtils.i(response.body().toString());
                        List<EaseUser> uList = new ArrayList<>();
                        // Only recvType 0 builds a list for the callback. Any other value goes to
                        // onError, and a recvType of 1 is also logged.
                        if (response.body().recvType == 0) {
                            List<UserFilterResult> resultList = response.body().extra;
                            for (int i = 0; i < resultList.size(); i++) {
                                // Nickname and avatar are set only when non-empty, so blank server
                                // fields keep EaseUser's own defaults. The initial letter is
                                // computed after the nickname is known.
                                EaseUser user = new EaseUser(resultList.get(i).getUsername());
                                if (!TextUtils.isEmpty(resultList.get(i).getNickname())) {
                                    user.setNickname(resultList.get(i).getNickname());
                                }
                                if (!TextUtils.isEmpty(resultList.get(i).getImgpath())) {
                                    user.setAvatar(resultList.get(i).getImgpath());
                                }
                                EaseCommonUtils.setUserInitialLetter(user);
                                uList.add(user);
                            }
                            callback.onSuccess(uList);
                            LogUtils.i("getUserFilterResultSuccess:" + response.body().extra.toString());
                        } else {
                            if (response.body().recvType == 1) {
                                LogUtils.i("getUserFilterResultFailed:" + response.body().reason);
                            }
                            callback.onError(response.body().recvType, String.valueOf(response.body().reason));
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<UserFilterResult>>> response) {
                        super.onError(response);
                        // An HTTP failure reports the response code and the exception's text as
                        // the error.
                        callback.onError(response.code(), String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取当前登录用户的信息
     */
    public void asyncGetCurrentUserInfo(final EMValueCallBack<EaseUser> callback) {
        // Only success is passed on to the caller's callback.
        asyncGetUserInfo(EMClient.getInstance().getCurrentUser(), new EMValueCallBack<EaseUser>() {

            @Override
            public void onSuccess(EaseUser user) {
                callback.onSuccess(user);
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    /**
     * 通过用户名获取用户信息（暂未实现）
     */
    public void asyncGetUserInfo(String username, EMValueCallBack<EaseUser> callback) {
    }

    /**
     * 更改用户头像（暂未实现，始终返回null）
     */
    public String uploadParseAvatar(byte[] data) {
        EMClient.getInstance().getCurrentUser();
        return null;
    }

    /**
     * 更改用户昵称（暂未实现，始终返回false）
     */
    public boolean updateParseNickName(final String nickname) {
        return false;
    }
}
