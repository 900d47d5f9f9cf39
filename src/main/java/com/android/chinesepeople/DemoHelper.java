package com.android.chinesepeople;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.bean.EaseUser;
import com.android.chinesepeople.parse.UserProfileManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The IM helper: sets up the IM client, keeps the contacts, the message settings
 * (DemoModel), the user profile manager and the screens in the foreground, and logs out.
 */
public class DemoHelper {
    private static DemoHelper instance;

    private Context appContext;
    private DemoModel demoModel;
    private UserProfileManager userProManager;
    private Notifier notifier;
    private Map<String, EaseUser> contactList;
    private final List<Activity> activityList = new ArrayList<>();

    /**
     * A listener told when a sync with the server ends.
     */
    public interface DataSyncListener {
        void onSyncComplete(boolean success);
    }

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Called once, from the Application, before any other member.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, new EMOptions());
        demoModel = new DemoModel(appContext);
        notifier = new Notifier();
        getUserProfileManager().init(appContext);
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int errorCode) {
                if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    showMain("conflict");
                } else if (errorCode == EMError.USER_REMOVED) {
                    showMain("account_removed");
                } else if (errorCode == EMError.SERVER_SERVICE_RESTRICTED) {
                    showMain("user_forbidden");
                }
            }
        });
    }

    /** Brings MainActivity up with the flag of why the IM signed the user out. */
    private void showMain(String flag) {
        Intent intent = new Intent(appContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(flag, true);
        appContext.startActivity(intent);
    }

    public DemoModel getModel() {
        return demoModel;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * The chat user name, given before each IM login; the IM client keeps the signed-in name.
     */
    public void setCurrentUserName(String username) {
    }

    /**
     * Contacts by user name; empty until the IM has given some.
     */
    public synchronized Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            contactList = new Hashtable<>();
        }
        return contactList;
    }

    /**
     * Logs out of the IM; the local state is cleared whatever the result.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                reset();
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    private synchronized void reset() {
        contactList = null;
        getUserProfileManager().reset();
    }

    public void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Tells the user of a new message by vibration and the notification sound, as the message
     * settings allow, at most once a second.
     */
    public class Notifier {
        private static final long MIN_INTERVAL = 1000;
        private long lastNotifyTime;

        public void vibrateAndPlayTone(EMMessage message) {
            long now = System.currentTimeMillis();
            if (now - lastNotifyTime < MIN_INTERVAL || !demoModel.getSettingMsgNotification()) {
                return;
            }
            lastNotifyTime = now;
            if (demoModel.getSettingMsgVibrate()) {
                Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
                }
            }
            if (demoModel.getSettingMsgSound()) {
                Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null && !ringtone.isPlaying()) {
                    ringtone.play();
                }
            }
        }
    }
}
