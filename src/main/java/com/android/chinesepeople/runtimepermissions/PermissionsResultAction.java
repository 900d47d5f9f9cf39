package com.android.chinesepeople.runtimepermissions;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What to do once a request for permissions is answered: onGranted when every one was granted,
 * else onDenied with the first one refused. Exactly one of them is called, on the main thread.
 */
public abstract class PermissionsResultAction {
    private final Set<String> pending = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean done;

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    /** The permissions this action waits for. */
    final synchronized void registerPermissions(String[] permissions) {
        Collections.addAll(pending, permissions);
    }

    /** Takes one answer; true once the action has been told its outcome. */
    final synchronized boolean onResult(String permission, int grantResult) {
        return onResult(permission, grantResult == PackageManager.PERMISSION_GRANTED
                ? Permissions.GRANTED : Permissions.DENIED);
    }

    final synchronized boolean onResult(final String permission, Permissions result) {
        if (done) return true;
        pending.remove(permission);
        if (result == Permissions.DENIED) {
            done = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onDenied(permission);
                }
            });
        } else if (pending.isEmpty()) {
            done = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onGranted();
                }
            });
        }
        return done;
    }
}
