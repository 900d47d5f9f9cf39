package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.WxPay;

/**
 * tradeType in the notify requests is a String, so callers pass "1" or "2" as text, not as ints.
 */
public interface MakeOrderActivity_Contract {

    interface View extends BaseView {

        /**
         * WeChat Pay success hands back a WxPay bean, while alipaySuccess receives only a String.
         */
        void wxpaySuccess(WxPay result);

        void alipaySuccess(String result);

        void uploadPayResult();

        void requestWalletPaySuccess(String message);

        void requestWalletPayFailed(String msg);

        /**
         * Unlike the other callbacks here, success carries a data String alongside the message.
         */
        void listeningBookOrderNotifySuccess(String msg,String data);

        void listeningBookOrderNotifyFailed(String msg);


    }


    /**
     * The pay requests take the order id ddid, an int classType and the double amount RMBtotal,
     * so callers must supply all three for the same order.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 微信支付
         * userId 用户id
         * token 用户token
         * ddid 订单id
         * classType 订单类型
         * RMBtotal 订单总支付金额
         */
        public abstract void requestWXpay(String userId, String token, String ddid, int classType, double RMBtotal);

        /**
         * 支付宝支付
         * userId 用户id
         * token 用户token
         * ddid 订单id
         * classType 订单类型
         * RMBtotal 订单总支付金额
         */
        public abstract void requestAlipay(String userId, String token, String ddid, int classType, double RMBtotal);

        /**
         * 线上支付有声读物支付结果通知
         * extra 订单id及蜻蜓账号信息（JSON）
         */
        public abstract void notifyListeningBooksResult(String extra);

        /**
         * 电子版支付结果通知
         * userId 用户id
         * token 用户token
         * order 订单id
         */
        public abstract void notifyOnlineResult(String userId, String token, String order);

        /**
         * 线下支付结果通知
         * userId 用户id
         * token 用户token
         * order 订单id
         */
        public abstract void notifyUnderlineResult(String userId, String token, String order);

        /**
         * 钱包支付
         * extra 钱包支付参数（JSON）
         */
        public abstract void requestWalletPay(String extra);
    }
}
