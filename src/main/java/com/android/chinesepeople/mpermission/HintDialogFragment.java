/*
 * Shows a rationale dialog that cannot be cancelled, for a pending permission request that is
 * identified only by the request code in its arguments. Confirm looks the request up in
 * MPermissionUtils.permissionSA and asks the system for the permission under that same code.
 * Cancel reports the request as denied through MPermissionUtils.onRequestPermissionsResult. The
 * title and message are string resource ids, so newInstance must be given valid ids.
 */
package com.android.chinesepeople.mpermission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;

import java.lang.ref.SoftReference;

public class HintDialogFragment extends DialogFragment {
    public static final String REQUEST_CODE = "request_code";
    public static final String MESSAGE = "message";
    public static final String TITLE = "title";

    /**
     * The values go into the argument Bundle rather than into fields, so they survive the fragment
     * being recreated by the system.
     */
    public static HintDialogFragment newInstance(int title, int message, int requestCode) {
        HintDialogFragment fragment = new HintDialogFragment();

        Bundle args = new Bundle();
        args.putInt(TITLE, title);
        args.putInt(MESSAGE, message);
        args.putInt(REQUEST_CODE, requestCode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int title = args.getInt(TITLE);
        int message = args.getInt(MESSAGE);
        final int requestCode = args.getInt(REQUEST_CODE);

        // Both the fragment and the dialog are made non-cancelable, so back presses and outside
        // touches cannot close it without one of the two buttons running.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reqPermission(requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel answers the request as denied, which also removes its entry in
                    // permissionSA.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MPermissionUtils.onRequestPermissionsResult(requestCode, new int[0]);
                    }
                })
                .create();
    }

    /**
     * If the entry is missing, or its soft reference has been cleared, nothing is requested and no
     * callback fires.
     */
    private void reqPermission(int requestCode) {
        SoftReference<ReqMPermission> reqSR = MPermissionUtils.permissionSA.get(requestCode);
        if(reqSR == null) {
            return;
        }
        ReqMPermission req = reqSR.get();

        if(req != null) {
            // The code stored in the request is reused, so the activity's permission result routes
            // back to this same permissionSA entry.
            ActivityCompat.requestPermissions(
                    req.getfAct(), new String[]{req.getReqPermissionName()}, req.getReqCode()
            );
        }
    }
}
