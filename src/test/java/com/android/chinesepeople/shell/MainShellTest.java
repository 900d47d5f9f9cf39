/*
 * Drives MainActivity under Robolectric against the recorded backend that the class-wide
 * BackendRule loads from "data/shell". It checks what the main screen starts or shows on launch
 * and in response to clicks, EventBus messages, OpenInstall wake-ups and IM connection events.
 * Each test opens the screen through AppHost, sometimes after Ui.signIn. It then inspects the next
 * started intent, shown dialogs and popups, stored preferences and the backend's recorded
 * requests. Two helpers read private state by reflection: MainActivity's wakeUpAdapter field and
 * EMClient's connectionListeners list.
 */
package com.android.chinesepeople.shell;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.PopupWindow;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.activity.LuckyDrawListActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.NearbyPreferentialActivity;
import com.android.chinesepeople.activity.PublishDynamicActivity;
import com.android.chinesepeople.activity.PublishPicTextActivity;
import com.android.chinesepeople.activity.PublishVideoActivity;
import com.android.chinesepeople.activity.StationDetailActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.service.UpDateService;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.UpdataDialog;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.fm.openinstall.model.AppData;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Static and class-wide, so one backend and its recorded requests serve every test in this
     * class.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell");

    @Test
    public void offersTheNewerVersionAndDownloadsItsApk() throws Exception {
        MainActivity main = AppHost.open(MainActivity.class, null);
        // This AppHost instance is used only to read the dialog currently shown; waitFor polls
        // because the version answer arrives asynchronously.
        AppHost host = new AppHost();
        BackendRule.waitFor(() -> host.dialog() instanceof UpdataDialog);
        Dialog dialog = host.dialog();
        assertTrue(shadowOf(dialog).isCancelable());
        assertTrue(Ui.texts(dialog.getWindow().getDecorView()).contains("新增今日影视栏目"));
        // The new version's link is already stored under "download" before the user accepts
        // anything.
        assertEquals("http://download.example/chinesepeople-2.apk", SPUtils.get(main, "download", ""));

        // Accepting does not download directly; it starts UpDateService, which is picked up from
        // the activity's started services.
        Ui.click(Ui.withText(dialog.getWindow().getDecorView(), "立即更新"));
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpDateService.class.getName(), service.getComponent().getClassName());

        // Robolectric does not run a started service by itself, so the service is created and
        // given a start command (flags 0, startId 1) by hand.
        Robolectric.buildService(UpDateService.class, service).create().startCommand(0, 1);
        DownloadManager manager = (DownloadManager) main.getSystemService(Application.DOWNLOAD_SERVICE);
        android.database.Cursor download = manager.query(new DownloadManager.Query());
        // The service's work shows up as one DownloadManager entry whose URI is the stored link.
        assertTrue(download.moveToFirst());
        assertEquals("http://download.example/chinesepeople-2.apk",
                download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void queriesTheDailySignInStateOnStart() throws Exception {
        // Request kinds are keyed by two numbers. Counts are taken before opening so that requests
        // from earlier tests in this class don't count.
        int asked = backend.requests(24, 1).size();
        int signed = backend.requests(24, 2).size();
        AppHost.open(MainActivity.class, null);
        BackendRule.waitFor(() -> backend.requests(24, 1).size() > asked);
        // Opening only asks for the sign-in state (24,1); no sign-in request (24,2) is sent.
        assertEquals(signed, backend.requests(24, 2).size());
    }

    @Test
    public void publishMenuOpensTheThreeEditorsOnlyForASignedInUser() throws Exception {
        MainActivity guest = AppHost.open(MainActivity.class, null);
        Ui.click(guest.findViewById(R.id.upload));
        // As a guest, the upload button leads to JverificateFailedActivity instead of the publish
        // menu.
        assertEquals(JverificateFailedActivity.class.getName(), Ui.next().getComponent().getClassName());

        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        Class<?>[] editors = {PublishPicTextActivity.class, PublishVideoActivity.class, PublishDynamicActivity.class};
        int[] entries = {R.id.push_pict_text, R.id.push_video, R.id.push_dongtai};
        // entries[i] pairs with editors[i]. Each round reopens the popup because choosing an entry
        // dismisses it.
        for (int i = 0; i < entries.length; i++) {
            Ui.click(main.findViewById(R.id.upload));
            // The popup is not reachable from the activity's views, so the application shadow's
            // latest popup window is used.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            Ui.click(menu.getContentView().findViewById(entries[i]));
            assertFalse(menu.isShowing());
            assertEquals(editors[i].getName(), Ui.next().getComponent().getClassName());
        }
    }

    @Test
    public void scanOnTheMeTabOpensNothingWhenCancelledAndTheScannedShop() throws Exception {
        Ui.signIn("u1", "t1");
        // Camera permission is granted first so the scan starts without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = AppHost.open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.me);
        Ui.frame();
        // Ui.frame lets the tab switch settle, and clearing drops whatever it started, so the
        // checks below see only the scan.
        shadowOf(main).clearNextStartedActivities();

        Ui.click(main.findViewById(R.id.upload));
        // On the me tab the same upload button starts the scanner for a result, with request code
        // 100.
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        // A cancelled scan starts nothing.
        assertNull(Ui.next());

        // What a scanned shop code would open: the mall link gets the user's id appended.
        Ui.click(main.findViewById(R.id.upload));
        scan = shadowOf(main).getNextStartedActivity();
        // The scanned text comes back in the "codedContent" extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "http://mall.example/shop?id=9"));
        Intent shop = Ui.next();
        assertEquals(NearbyPreferentialActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://mall.example/shop?id=9&userid=u1", shop.getStringExtra("url"));
    }

    @Test
    public void awardMessageShowsThePopupThatOpensTheLuckyDrawList() throws Exception {
        MainActivity main = AppHost.open(MainActivity.class, null);
        EventBus.getDefault().post(new MessageWrap().setMessage("other"));
        Ui.frame();
        // A message other than "ok" shows no award popup.
        assertNull(awardPopup(main));

        EventBus.getDefault().post(new MessageWrap().setMessage("ok"));
        BackendRule.waitFor(() -> awardPopup(main) != null);
        Dialog popup = awardPopup(main);
        // The OK button closes the popup, records "isAward" as true and opens the lucky-draw list.
        Ui.click(popup.findViewById(R.id.btn_ok));
        assertFalse(popup.isShowing());
        assertEquals(true, SPUtils.get(main, "isAward", false));
        Intent next = Ui.next();
        assertEquals(LuckyDrawListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openInstallWakeUpOpensTheLinkedPage() throws Exception {
        MainActivity guest = AppHost.open(MainActivity.class, null);
        // The stand-in wakes the app with no data: nothing is opened.
        assertNull(Ui.next());
        // The adapter is read from the activity so that wake-ups with chosen data can be delivered
        // directly.
        AppWakeUpAdapter wakeUp = wakeUpAdapter(guest);
        // tzMode "1" opens an article, with tzInfoId passed on as the string extra ArtId ("77").
        wakeUp.onWakeUp(new AppData("c", "{\"tzMode\":\"1\",\"tzInfoId\":\"77\"}"));
        Intent article = Ui.next();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("77", article.getStringExtra("ArtId"));
        wakeUp.onWakeUp(new AppData("c", "{\"tzMode\":\"3\",\"tzInfoId\":\"12\"}"));
        // tzMode "3" needs a signed-in user; a guest is sent to JverificateFailedActivity.
        assertEquals(JverificateFailedActivity.class.getName(), Ui.next().getComponent().getClassName());

        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        wakeUp = wakeUpAdapter(main);
        wakeUp.onWakeUp(new AppData("c", "{\"tzMode\":\"3\",\"tzInfoId\":\"12\"}"));
        Intent station = Ui.next();
        assertEquals(StationDetailActivity.class.getName(), station.getComponent().getClassName());
        // Signed in, tzMode "3" opens the station with tzInfoId parsed to the int extra pid, so
        // "12" becomes 12.
        assertEquals(12, station.getIntExtra("pid", 0));
        wakeUp.onWakeUp(new AppData("c", "{\"tzMode\":\"9\",\"tzInfoId\":\"30\",\"tzInfoCid\":\"31\"}"));
        Intent book = Ui.next();
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), book.getComponent().getClassName());
        // tzMode "9" opens the book channel with tzInfoCid (31) as programId and stores tzInfoId
        // (30) as the channel id.
        assertEquals(31, book.getIntExtra("programId", 0));
        assertEquals(30, QTSPUtils.getChannelId());
    }

    @Test
    public void accountSignedInElsewhereLogsOutThroughTheNoticeToTheLoginScreen() throws Exception {
        Ui.signIn("u1", "t1");
        // Logging out pauses the radio, which binds the app's player service.
        AppHost.newPlayer();
        // The IM tells the app's connection listener that the account signed in elsewhere.
        Field listeners = EMClient.class.getDeclaredField("connectionListeners");
        // connectionListeners is private in EMClient, so reflection is the only way to reach the
        // registered listeners here.
        listeners.setAccessible(true);
        // Every registered listener gets the same disconnect code, as the IM SDK would report it.
        for (Object listener : (List<?>) listeners.get(EMClient.getInstance())) {
            ((EMConnectionListener) listener).onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
        Intent started = Ui.next();
        // The disconnect starts an intent flagged with "conflict", and that intent is used to
        // reopen the main screen.
        assertTrue(started.getBooleanExtra("conflict", false));
        MainActivity main = AppHost.open(MainActivity.class, started);
        // The notice is the first shown dialog. It cannot be cancelled, so the user must press its
        // button.
        AlertDialog notice = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(notice.isShowing());
        assertFalse(shadowOf(notice).isCancelable());
        assertEquals("你的账号已在其他设备登录", shadowOf(notice).getMessage().toString());
        // The token is already cleared to "" while the notice is showing.
        assertEquals("", SingleInstance.getInstance().getToken(main));

        // Pressing the button finishes the main screen and opens LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TASK.
        Ui.click(notice.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
        Intent login = Ui.next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void anotherAppsDebugBroadcastDoesNotSignOut() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        // The action is the app's package name plus ".em_internal_debug".
        main.sendBroadcast(new Intent(main.getPackageName() + ".em_internal_debug"));
        Ui.frame();
        assertFalse(main.isFinishing());
        // After the broadcast the screen keeps running and the token stays "t1".
        assertEquals("t1", SingleInstance.getInstance().getToken(main));
    }

    /**
     * The showing dialog over this screen that holds the award popup's OK button, or null. (The
     * main screens of earlier tests stay registered with EventBus and show their own.)
     */
    private static Dialog awardPopup(MainActivity main) {
        // Only dialogs still showing are searched, and the OK button's context is compared by
        // identity, so a popup from another screen is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View ok = dialog.isShowing() ? dialog.findViewById(R.id.btn_ok) : null;
            if (ok != null && ok.getContext() == main) return dialog;
        }
        return null;
    }

    private static AppWakeUpAdapter wakeUpAdapter(MainActivity main) throws Exception {
        Field field = MainActivity.class.getDeclaredField("wakeUpAdapter");
        field.setAccessible(true);
        // Clearing pending started activities here means Ui.next afterwards sees only what the
        // wake-up started.
        shadowOf(main).clearNextStartedActivities();
        return (AppWakeUpAdapter) field.get(main);
    }
}
