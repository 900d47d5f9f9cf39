/*
 * Downloads an APK through the system `DownloadManager` and opens the package installer when it
 * completes. `onCreate` obtains the manager, creates a map from download id to destination file,
 * and registers a receiver for completion broadcasts. Each `onStartCommand` reads the URL stored
 * under "download" in `SPUtils`, enqueues a request writing to a timestamped file in the app's
 * external downloads folder, and records the id with that file. When a completion arrives for a
 * recorded id, `installNormal` launches the installer. The receiver stops the service after the
 * first completion it handles, and `onDestroy` unregisters it.
 */
package com.android.chinesepeople.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.LongSparseArray;
import android.widget.Toast;

import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.SPUtils;

import java.io.File;

/**
 * 描述:             下载apk文件服务
 */
public class UpDateService extends Service {

    /**
     * Maps ids returned by `enqueue` to their target files, so completions for ids this service
     * did not enqueue install nothing.
     */
    private LongSparseArray<File> mApkPaths;
    private DownloadCompleteReceiver receiver;
    private DownloadManager manager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("下载服务onCreate");

        manager = (DownloadManager) getSystemService
                (Context.DOWNLOAD_SERVICE);

        mApkPaths = new LongSparseArray<>();
        receiver = new DownloadCompleteReceiver();
        // Registering here, before any request is enqueued, ensures no completion is missed; it is
        // undone in `onDestroy`.
        registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private void initDownManager() {
        String url = (String) SPUtils.get(getBaseContext(), "download", "");
        LogUtils.i("url--->" + url);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        // The download may use either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);

        // The current time in the name gives each request its own file, e.g. "chinesepeople"
        // followed by the millisecond count and ".apk".
        File file = new File(getExternalFilesDir
                (Environment.DIRECTORY_DOWNLOADS), "chinesepeople" + System
                .currentTimeMillis() + ".apk");
        request.setDestinationUri(Uri.fromFile(file));
        // `enqueue` returns the id that the completion broadcast later carries in
        // `EXTRA_DOWNLOAD_ID`.
        long downloadId = manager.enqueue(request);

        mApkPaths.put(downloadId, file);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int
            startId) {

        LogUtils.i("下载服务onCreate");

        // Every start command enqueues a new download, so starting the service twice downloads
        // twice.
        initDownManager();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            this.unregisterReceiver(receiver);

        }
        super.onDestroy();
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // -1 is the fallback when the extra is absent, and no file is mapped to it.
                long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                File file = mApkPaths.get(myDwonloadID);

                if (file != null) {
                    LogUtils.i(file.getAbsolutePath());
                    installNormal(context, file);
                }
                // The service stops after the first completion received, even if further downloads
                // were enqueued and are still running.
                UpDateService.this.stopSelf();
            }
        }
    }

    private void installNormal(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);

        String mimeType = getMIMEType(file, context);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.android.chinesepeople.provider", file);
            intent.setDataAndType(contentUri, mimeType);
        } else {
            // Below N, a plain file URI is accepted by the installer.
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String getMIMEType(File file, Context context) {
        String type;
        String fName = file.getName();
        // The extension is the text after the last dot, e.g. "chinesepeople123.apk" gives "apk".
        // Names built by `initDownManager` always end this way.
        if (fName.substring(fName.lastIndexOf(".") + 1, fName.length()).equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else {
            // Any other extension shows a toast and falls back to a wildcard type, leaving the
            // choice of handler to the user.
            Toast.makeText(context, "解析包错误,请手动选择安装包进行安装...", Toast.LENGTH_SHORT).show();
            type = "*/*";
        }
        return type;
    }
}
