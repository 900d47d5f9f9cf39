/*
 * Keeps the logged-in user's profile in two places: the shared field
 * ChinesePeopleApp.instance.user in memory, and a private SharedPreferences file named "user" with
 * eleven string keys. saveUser and cleanUserInfo write both places, InitUserPrefer copies the file
 * into the in-memory object, and the getters that take an Activity read the file directly. The
 * object from getInstance holds no state of its own. Until InitUserPrefer runs or a user is saved,
 * getUser returns an empty UserInfo instead of the stored values.
 */
package com.android.chinesepeople.bean;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.chinesepeople.ChinesePeopleApp;

public class SingleInstance {

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static SingleInstance instance ;

    private SingleInstance() {

    }

    /**
     * 双重检验锁
     * @return
     */
    public static SingleInstance getInstance(){
        // The first check skips the lock once the object exists; the second check inside the lock
        // stops two threads that both saw null from each creating an object.
        if(instance == null){
            synchronized (SingleInstance.class) {
                if(instance == null) {
                    instance = new SingleInstance();
                }
            }
        }
        return instance ;
    }

    /**
     * 清空用户信息
     */
    public void cleanUser() {
        // This drops only the in-memory copy, and the preferences file keeps its values, so a
        // later InitUserPrefer brings them back; cleanUserInfo clears both places.
        ChinesePeopleApp.instance.user = null;
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfo getUser() {
        // The fresh UserInfo is not stored, so while no user is set each call returns a different
        // empty object, and changes made to it are lost unless it is saved.
        if (ChinesePeopleApp.instance.user == null) {
            return new UserInfo();
        }
        return ChinesePeopleApp.instance.user;

    }

    /**
     * 初始化用户信息
     */
    public void InitUserPrefer(Context context) {
        SharedPreferences spf = context.getSharedPreferences("user", Activity.MODE_PRIVATE);
        // If a user is already in memory, that same object is overwritten field by field;
        // otherwise a new one is filled here and stored at the end.
        UserInfo userInfo = getInstance().getUser();
        // A missing key reads as "", so a device that has never logged in gets a UserInfo of empty
        // strings rather than nulls.
        userInfo.setUserId(spf.getString("userId", ""));
        userInfo.setPassWord(spf.getString("passWord",""));
        userInfo.setNick(spf.getString("nick", ""));
        userInfo.setImageUrl(spf.getString("imageUrl", ""));
        userInfo.setAppJfz(spf.getString("appJfz", ""));
        userInfo.setPhoneNum(spf.getString("phoneNum", ""));
        userInfo.setLocation(spf.getString("location", ""));
        userInfo.setPromoCode(spf.getString("promoCode", ""));
        userInfo.setUserName(spf.getString("userName", ""));
        userInfo.setSignal(spf.getString("signal", ""));
        userInfo.setToken(spf.getString("token", ""));
        ChinesePeopleApp.instance.user = userInfo;
    }

    /**
     * 保存用户信息
     *
     * @param user
     */
    public void saveUser(Context context, UserInfo user) {

        SharedPreferences spf = context.getSharedPreferences("user", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // user must not be null, because its getters are called here; a null field value passed to
        // putString removes that key, so later reads fall back to "".
        editor.putString("userId", user.getUserId());
        editor.putString("passWord", user.getPassWord());
        editor.putString("nick",user.getNick());
        editor.putString("imageUrl",user.getImageUrl());
        editor.putString("appJfz",user.getAppJfz());
        editor.putString("phoneNum",user.getPhoneNum());
        editor.putString("location", user.getLocation());
        editor.putString("promoCode",user.getPromoCode());
        editor.putString("userName", user.getUserName());
        editor.putString("signal", user.getSignal());
        editor.putString("token", user.getToken());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads made right after this call already see the new values.
        editor.apply();
        // The given object itself becomes the shared user, so later changes to it show up through
        // getUser without another save.
        ChinesePeopleApp.instance.user = user;
    }

    public void cleanUserInfo(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // Keys are set to "" rather than removed, which reads the same because every read here
        // uses "" as its default; temporaryLocation is left as it is.
        editor.putString("userId", "");
        editor.putString("passWord", "");
        editor.putString("nick", "");
        editor.putString("imageUrl", "");
        editor.putString("appJfz", "");
        editor.putString("phoneNum", "");
        editor.putString("location", "");
        editor.putString("promoCode", "");
        editor.putString("userName", "");
        editor.putString("signal", "");
        editor.putString("token", "");
        editor.apply();
        cleanUser();
    }

    /**
     * Writes one key, then reloads every field into memory. Example: saveUser(activity, "nick",
     * "Tom") stores nick=Tom, and InitUserPrefer then sets the in-memory user's nick to Tom,
     * because apply has already updated the preferences the reload reads. Any key name is
     * accepted, but one outside the eleven user keys is stored and never loaded into UserInfo.
     */
    public void saveUser(Activity activity, String userParams, String value) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(userParams, value);
        editor.apply();
        InitUserPrefer(activity);
    }


    /**
     * 获取用户ID
     * @return
     */
    public String getUserId(Activity activity) {
        // Reads the file, not ChinesePeopleApp.instance.user, so the result can differ from the
        // in-memory user if that object was changed without saving; the same holds for each getter
        // below.
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("userId", "");
    }

    /**
     * 获取用户名
     * @return
     */
    public String getUserName(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("userName", "");
    }

    /**
     * 获取昵称
     * @return
     */
    public String getNick(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("nick", "");
    }

    /**
     * 获取头像路径
     * @return
     */
    public String getImageUrl(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("imageUrl", "");
    }

    /**
     * 获取 学习币
     * @return
     */
    public String getAppJfz(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("appJfz", "");
    }

    /**
     * 获取手机号码
     * @return
     */
    public String getPhoneNum(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("phoneNum", "");
    }

    /**
     * 获取上次登录的地点
     * @return
     */
    public String getLocation(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("location", "");
    }
    /**
     * 获取推荐码
     * @return
     */
    public String getPromoCode(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("promoCode", "");
    }

    /**
     * 获取打卡状态
     * @return
     */
    public String getSignal(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("signal", "");
    }

    /**
     * 获取密码
     * @return
     */
    public String getPassWord(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("passWord", "");
    }

    /**
     * 获取token
     * @return
     */
    public String getToken(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("token", "");
    }

    /**
     * 设置主页显示城市地点
     * @param location
     */
    public void setTemporaryLocation(Activity activity, String location) {
        // Stored in the same "user" file but outside UserInfo, so InitUserPrefer never loads it
        // and cleanUserInfo leaves it in place.
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString("temporaryLocation", location);
        editor.apply();
    }

    /**
     * 获取城市地点
     * @return
     */
    public String getTemporaryLocation(Activity activity) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        return spf.getString("temporaryLocation", "");
    }




}
