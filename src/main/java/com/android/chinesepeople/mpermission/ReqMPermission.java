/*
 * Holds one runtime permission request: the permission name, the host activity, the callback,
 * whether to show a rationale, and the rationale title and message resource ids. Instances are
 * made only through Builder, whose fields are copied into the request. The request code is not set
 * by Builder; MPermissionUtils.reqPermission assigns it later through setReqCode.
 * MPermissionCallback receives the outcome: granted, denied, or lowM below Android 6.0.
 */
package com.android.chinesepeople.mpermission;

import android.support.v4.app.FragmentActivity;

import com.android.chinesepeople.R;

public class ReqMPermission {
    /**
     * 请求权限时，说明使用该权限的描述信息
     */
    private int rationaleMsgId;

    /**
     * 请求权限时，说明使用该权限的标题信息
     */
    private int rationaleTitleId;

    /**
     * 请求码
     */
    private int reqCode;

    /**
     * 用户请求的权限
     */
    private String reqPermissionName;
    /**
     * When true, MPermissionUtils may show HintDialogFragment before the system request. It
     * defaults to false in Builder.
     */
    private boolean showRationale;
    private FragmentActivity fAct;
    private MPermissionCallback reqPermissionCallback;

    /**
     * reqCode is not copied and stays 0 until setReqCode is called, so getReqCode returns 0 before
     * registration.
     */
    private ReqMPermission(Builder builder) {
        this.reqPermissionName = builder.reqPermissionName;
        this.rationaleMsgId = builder.rationaleMsgId;
        this.reqPermissionCallback = builder.reqPermissionCallback;
        this.fAct = builder.fAct;
        this.showRationale = builder.showRationale;
        this.rationaleTitleId = builder.rationaleTitleId;
    }

    /**
     * Called by MPermissionUtils.reqPermission with a value from its atomic counter. The same code
     * serves as the permissionSA key and as the system request code.
     */
    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public FragmentActivity getfAct() {
        return fAct;
    }

    public int getReqCode() {
        return reqCode;
    }

    public boolean showRationale() {
        return showRationale;
    }

    public String getReqPermissionName() {
        return reqPermissionName;
    }

    public int getRationaleMsgId() {
        return rationaleMsgId;
    }

    public int getRationaleTitleId() {
        return rationaleTitleId;
    }

    public MPermissionCallback getReqPermissionCallback() {
        return reqPermissionCallback;
    }

    public static class Builder {
        private boolean showRationale;
        /**
         * The rationale texts default to the app's shared string resources, so a caller overrides
         * them only when it needs wording specific to one permission.
         */
        private int rationaleMsgId = R.string.permission_req_rationale_msg;
        private int rationaleTitleId = R.string.permission_req_rationale_title;
        private String reqPermissionName;
        private com.android.chinesepeople.mpermission.ReqMPermission.MPermissionCallback reqPermissionCallback;
        private FragmentActivity fAct;

        /**
         * see {@link ReqMPermission#reqPermissionName}
         */
        public Builder reqPermissionName(String reqPermissionName) {
            this.reqPermissionName = reqPermissionName;
            return this;
        }

        /**
         * see {@link ReqMPermission#fAct}
         */
        public Builder fAct(FragmentActivity fAct) {
            this.fAct = fAct;
            return this;
        }

        /**
         * see {@link ReqMPermission#rationaleMsgId}
         */
        public Builder rationaleMsgId(int rationaleMsgId) {
            this.rationaleMsgId = rationaleMsgId;
            return this;
        }

        /**
         * see {@link ReqMPermission#rationaleTitleId}
         */
        public Builder rationaleTitleId(int rationaleTitleId) {
            this.rationaleTitleId = rationaleTitleId;
            return this;
        }

        /**
         * see {@link ReqMPermission#showRationale}
         */
        public Builder showRationale(boolean showRationale) {
            this.showRationale = showRationale;
            return this;
        }


        /**
         * see {@link ReqMPermission#reqPermissionCallback}
         */
        public Builder reqPermissionCallback(MPermissionCallback reqPermissionCallback) {
            this.reqPermissionCallback = reqPermissionCallback;
            return this;
        }

        /**
         * No field is checked here. requestPerDefault checks the activity, the name and the
         * callback before it builds a request.
         */
        public ReqMPermission build() {
            return new ReqMPermission(this);
        }
    }

    /**
     * 需要声明权限的回调接口
     */
    public interface MPermissionCallback {
        /**
         * permission denied
         */
        void denied();

        /**
         * permission granted
         */
        void granted();

        /**
         * Called instead of granted or denied on devices below Android 6.0, where no runtime
         * request is made.
         */
        void lowM();
    }
}
