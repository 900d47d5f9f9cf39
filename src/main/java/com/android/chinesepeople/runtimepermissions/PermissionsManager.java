package com.android.chinesepeople.runtimepermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Asks for runtime permissions on behalf of the screens: a request asks only for what is missing
 * and tells its PermissionsResultAction the outcome once the screen passes the system's answer on
 * through notifyPermissionsChange (from onRequestPermissionsResult).
 */
public class PermissionsManager {
    /** The request code of the system permission dialog. */
    public static final int REQUEST_CODE = 1;

    private static PermissionsManager instance;
    private final List<PermissionsResultAction> pendingActions = new ArrayList<>();
    private final Map<PermissionsResultAction, Set<String>> pendingPermissions = new HashMap<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) instance = new PermissionsManager();
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) return false;
        }
        return true;
    }

    /** Asks for the permissions not yet granted; with none missing the action is told at once. */
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.registerPermissions(permissions);
                for (String permission : permissions) action.onResult(permission, Permissions.GRANTED);
            }
            return;
        }
        if (action != null) {
            action.registerPermissions(missing.toArray(new String[0]));
            pendingActions.add(action);
            pendingPermissions.put(action, new HashSet<>(missing));
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Hands the system's answer to the waiting actions. */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        int size = Math.min(permissions.length, results.length);
        Iterator<PermissionsResultAction> it = pendingActions.iterator();
        while (it.hasNext()) {
            PermissionsResultAction action = it.next();
            Set<String> wanted = pendingPermissions.get(action);
            for (int i = 0; i < size; i++) {
                if (wanted != null && !wanted.contains(permissions[i])) continue;
                if (action.onResult(permissions[i], results[i])) {
                    it.remove();
                    pendingPermissions.remove(action);
                    break;
                }
            }
        }
    }
}
