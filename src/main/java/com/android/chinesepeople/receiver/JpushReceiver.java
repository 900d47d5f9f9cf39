/*
 * Handles push broadcasts from JPush, and every broadcast first starts the push service. A tapped
 * notification is decoded into a PushMsgBean and sent to pageJump, which launches the app first if
 * it isn't running; the tap is then reported as opened. For a received notification, pushNo 10, 11
 * or 12 has its article id rebroadcast to the article screen, and pushNo 6 is reported as opened;
 * custom messages are ignored. pageJump opens a screen only for pushNo 11 and logs the other
 * types. printBundle and isForeground are static helpers that dump a Bundle and check the top
 * activity.
 */
package com.android.chinesepeople.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;

import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.bean.PushMsgBean;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This runs for every action, before the action is checked.
        Intent intentPush = new Intent(context, PushService.class);
        context.startService(intentPush);
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            //用户点击了通知
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            LogUtils.i(extras);
            try {
                // The extras are a JSON object whose field under this key holds a second JSON
                // string, which Gson turns into a PushMsgBean. A bad or missing field throws
                // JSONException, caught below, so neither the jump nor the opened report happens.
                JSONObject jsonObject = new JSONObject(extras);
                String data = jsonObject.getString("androidNotification extras key");
                PushMsgBean pushMsgBean = new Gson().fromJson(data, PushMsgBean.class);
                // The check is done by package name, and a running app gets the jump straight
                // away.
                if (ToolUtil.isAppAlive(context, "com.android.chinesepeople")) {
                    pageJump(context, pushMsgBean);
                } else {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.android.chinesepeople");
                    //应用未运行时先启动应用，再跳转到对应页面
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // The launch intent and pageJump's activity are started back to back, so for
                    // pushNo 11 the article screen starts right after the app's launch activity.
                    context.startActivity(launchIntent);
                    pageJump(context, pushMsgBean);
                }
                // 上报点击推送消息事件
                JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //数据解析
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            LogUtils.i(title);
            LogUtils.i(message);
            LogUtils.i(extras);
            try {
                // This uses the same two-level decoding as the opened branch, and a failure here
                // ends handling of this notification.
                JSONObject jsonObject = new JSONObject(extras);
                String data = jsonObject.getString("androidNotification extras key");
                PushMsgBean pushMsgBean = new Gson().fromJson(data, PushMsgBean.class);
                //后台静默处理(收到通知即通知文章详情界面)
                if (pushMsgBean.getPushNo() == 10 || pushMsgBean.getPushNo() == 11 ||
                        pushMsgBean.getPushNo() == 12) {
                    try {
                        JSONObject articleId = new JSONObject(pushMsgBean.getMsgContent());
                        // msgContent must itself be JSON with an artId; if it isn't, only this
                        // forward is skipped.
                        sendMessageToArticleActivity(context, articleId.getString("artId"), pushMsgBean.getPushNo());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (pushMsgBean.getPushNo() == 6) {
                    // 上报推送消息事件
                    JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //自定义消息暂不处理
        }
    }

    /**
     * 根据不同的消息类型进行不同的页面跳转
     */
    private void pageJump(Context context, PushMsgBean pushMsgBean) {
        // Only case 11 starts an activity; the other listed types log, and unknown values do
        // nothing.
        switch (pushMsgBean.getPushNo()) {
            case 1:
                //关注
                LogUtils.e("关注，只通知不操作");
                break;
            case 2:
                //积分赠送
                LogUtils.e("积分赠送");
                break;
            case 3:
                //积分接收
                LogUtils.e("积分接收");
                break;
            case 4:
                //积分拒绝
                LogUtils.e("积分拒绝");
                break;
            case 5:
                //打赏
                LogUtils.e("打赏");
                break;
            case 6:
                //强制登出
                LogUtils.e("=====强制登出");
                break;
            case 10:
                //文章审核不通过
                LogUtils.e("文章审核拒绝");
                break;
            case 11:
                //文章上线，打开文章详情
                LogUtils.e("文章上线");
                if (pushMsgBean.getMsgContent() != null) {
                    try {
                        JSONObject articleObj = new JSONObject(pushMsgBean.getMsgContent());
                        // NEW_TASK is needed because a receiver's context is not an Activity, and
                        // Android refuses to start an activity from such a context without it.
                        Intent intent1 = new Intent(context, ArticleDetailActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        LogUtils.e("artId:" + articleObj.getString("artId"));
                        // artId, area and an int catId must all be present. If any is missing, the
                        // method stops before startActivity. The JSON field area is passed on
                        // under the key AreaName.
                        intent1.putExtra("ArtId", articleObj.getString("artId"));
                        LogUtils.e("catId:" + articleObj.getInt("catId"));
                        intent1.putExtra("catId", articleObj.getInt("catId"));
                        LogUtils.e("area:" + articleObj.getString("area"));
                        intent1.putExtra("AreaName", articleObj.getString("area"));
                        intent1.putExtra("selfArticle", 0);
                        context.startActivity(intent1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 12:
                //文章审核通过
                LogUtils.e("文章审核通过");
                pushMsgBean.getMsgContent();
                break;
            case 13:
                LogUtils.e("后台管理员向作者推送额外的奖励积分");
                if (pushMsgBean.getMsgContent() != null) {
                    LogUtils.e("后台管理员向作者推送额外的奖励积分:" + pushMsgBean.getMsgContent());
                }
                break;
            case 14:
                //发表文章给作者推送积分
                LogUtils.e("发表文章向作者推送奖励积分");
                pushMsgBean.getMsgContent();
                break;
            case 15:
                //后台管理员推送活动
                LogUtils.e("活动推送");
                if (pushMsgBean.getMsgContent() != null) {
                    LogUtils.e("活动推送:" + pushMsgBean.getMsgContent());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送广播并带参数给文章详情界面
     */
    private void sendMessageToArticleActivity(Context context, String artId, int pushNo) {
        // Any receiver for this must register this exact action and read key_artId as a String and
        // key_status as the int pushNo.
        String REGISTER_BROADCAST = "com.example.jpushdemo.ACTION_NOTIFICATION_RECEIVED";
        Intent msgintent = new Intent(REGISTER_BROADCAST);
        msgintent.putExtra("key_artId", artId);
        msgintent.putExtra("key_status", pushNo);
        context.sendBroadcast(msgintent);
    }

    /**
     * The notification id is read as an int and the connection change as a boolean, and every
     * other key is read with getString. Each pair begins with a newline, and an empty bundle gives
     * an empty string.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * 判断指定的Activity是否处于任务栈顶，即是否处于用户可见的界面上。
     *
     * @param context
     * @param className （Activity的完整类名）
     * @return true / false;
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty class name returns false without querying the system.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most one task is requested, the most recent one, and its top activity's full class
        // name must equal className exactly. A null or empty list returns false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
