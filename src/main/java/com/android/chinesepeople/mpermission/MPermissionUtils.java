/*
 * Runs runtime requests for a single permission. Each request gets a fresh code from an atomic
 * counter and is stored under that code in a SparseArray through a soft reference. reqPermission
 * then reports the permission as granted at once, shows HintDialogFragment, or calls the system
 * request. The host activity must forward its permission result to onRequestPermissionsResult,
 * which finds the entry by code, calls granted or denied, and removes it. Below API 23 only lowM
 * is called and nothing is stored.
 */
package com.android.chinesepeople.mpermission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 *      desc   : 运行时请求权限辅助类
 * </pre>
 */
public class MPermissionUtils {
    //原子操作，用来记录申请权限的请求码，可处理多线程情况
    public static final AtomicInteger atomicIntegerForPermission = new AtomicInteger(0);

    //记录所有的权限申请，key是requestCode，
    //方便实现请求到权限结果后，做到快速定位，使用软引用的方式来避免对象无法释放的问题。
    public static final SparseArray<SoftReference<ReqMPermission>> permissionSA = new SparseArray<SoftReference<ReqMPermission>>(1);

    /**
     * 系统默认的申请权限方式
     *
     * @param mPermissionCallback {@link ReqMPermission.MPermissionCallback}
     */
    public static void requestPerDefault(
            FragmentActivity fAct, String reqPermissionName, ReqMPermission.MPermissionCallback mPermissionCallback
    ) {
        // Validation happens before anything is registered. A name that is blank after trim is
        // also rejected with a NullPointerException.
        if(fAct == null) {
            throw new NullPointerException("the host FragmentActivity cannot be null");
        }
        if(reqPermissionName == null || "".equals(reqPermissionName.trim())) {
            throw new NullPointerException("the permissionName cannot be null");
        }
        if(mPermissionCallback == null) {
            throw new NullPointerException("the runtime permission callback cannot be null");
        }

        // Rationale is turned off here, so a permission not yet granted goes straight to the
        // system dialog.
        MPermissionUtils.reqPermission(
                new ReqMPermission.Builder()
                        .fAct(fAct)
                        .showRationale(false)
                        .reqPermissionName(reqPermissionName)
                        .reqPermissionCallback(mPermissionCallback)
                        .build()
        );
    }

    /**
     * 请求权限
     *
     * see {@link ReqMPermission#reqPermissionName}<br/>
     * see {@link ReqMPermission#rationaleMsgId}<br/>
     * see {@link ReqMPermission#rationaleTitleId}<br/>
     * see {@link ReqMPermission.MPermissionCallback MPermissionCallback}<br/>
     * see {@link ReqMPermission#fAct}<br/>
     * see {@link ReqMPermission#showRationale()}
     */
    public static void reqPermission(final ReqMPermission permission) {
        // Runtime permissions do not exist below Android 6.0, so the callback gets lowM and no
        // code is allocated.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permission.getReqPermissionCallback().lowM();
            return;
        }

        //获取权限时，可能会有同时起来的请求，在请求获取权限结果时，需要正确的返回给对应的对象。这个地方就是解决这个问题。在onRequestPermissionsResult方法中，会通过这个requestCode再次获取该请求的对象
        permission.setReqCode(MPermissionUtils.atomicIntegerForPermission.getAndIncrement());
        // The entry is registered before the check, so HintDialogFragment and the result handler
        // can both find it by code.
        MPermissionUtils.permissionSA.put(
                permission.getReqCode(), new SoftReference<ReqMPermission>(permission)
        );

        //使用 {@link ContextCompat#checkSelfPermission(Context context, String permission)} 判断请求的权限是否已经获取到
        //如果没有得到授权，则使用{@link ActivityCompat#requestPermissions(Activity activity, String[] permissions, int requestCode)}方法，向用户申请对应的权限
        int curPermission = ContextCompat.checkSelfPermission(
                permission.getfAct(), permission.getReqPermissionName()
        );
        // The rationale dialog is shown only when the caller asked for it and the system also
        // reports that a rationale is due. For example, requestPerDefault passes false, so
        // requests made through it never take that branch.
        if(curPermission == PackageManager.PERMISSION_GRANTED) {
            permission.getReqPermissionCallback().granted();//权限已经授予
        } else if (permission.showRationale() && ActivityCompat.shouldShowRequestPermissionRationale(
                permission.getfAct(), permission.getReqPermissionName()
        )) {
            //需要向用户解释请求权限的用途
            HintDialogFragment.newInstance(
                    permission.getRationaleTitleId(), permission.getRationaleMsgId(), permission.getReqCode()
            ).show(permission.getfAct().getSupportFragmentManager(), HintDialogFragment.class.getSimpleName());
        } else {
            //无需说明，直接请求权限
            ActivityCompat.requestPermissions(
                    permission.getfAct(), new String[]{permission.getReqPermissionName()}, permission.getReqCode()
            );
        }
    }

    /**
     * 处理权限请求结果，回调对应请求的授予或拒绝
     *
     * @param reqCode      {@link ActivityCompat.OnRequestPermissionsResultCallback#onRequestPermissionsResult(int, String[], int[])}
     * @param grantResults 本次请求的授权结果
     */
    public final static void onRequestPermissionsResult(
            final int reqCode, final int[] grantResults
    ) {
        //通过请求码找到对应的权限请求
        SoftReference<ReqMPermission> pmsrSR = MPermissionUtils.permissionSA.get(reqCode);
        // An unknown code, such as one belonging to another request in the same activity, is
        // ignored and nothing is removed.
        if(pmsrSR == null) {
            return;
        }

        // The soft reference may have been cleared under memory pressure. In that case no callback
        // runs, but the entry is still removed below.
        ReqMPermission pmsr = pmsrSR.get();
        if(pmsr != null) {
            // Only the first result is read, because each request asks for a single permission. An
            // empty array, as sent by the dialog's Cancel or by an interrupted request, counts as
            // denied.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pmsr.getReqPermissionCallback().granted();//权限请求成功
            } else {
                pmsr.getReqPermissionCallback().denied();
            }
        }

        //一次请求权限，权限判断已执行完毕
        MPermissionUtils.permissionSA.remove(reqCode);
    }
}
