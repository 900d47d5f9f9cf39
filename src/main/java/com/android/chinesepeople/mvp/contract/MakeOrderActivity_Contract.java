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
         * Unlike the other callbacks here, success carries a type String alongside the message.
         */
        void listeningBookOrderNotifySuccess(String type,String message);

        void listeningBookOrderNotifyFailed(String msg);


    }


    /**
     * Money is passed twice: totalFee as an int count of coins and totalPayableFee as a double
     * amount, so callers must supply both for the same order.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 微信支付
         * userId 用户id
         * attach 订单说明
         * body 商品描述
         * totalFee 订单总支付币数
         * totalPayableFee 订单总支付金额
         */
        public abstract void requestWXpay(String userId, String attach, String body, int totalFee, double totalPayableFee);

        /**
         * 支付宝支付
         * userId 用户id
         * attach 订单说明
         * body 商品描述
         * totalFee 订单总支付币数
         * totalPayableFee 订单总支付金额
         */
        public abstract void requestAlipay(String userId, String attach, String body, int totalFee, double totalPayableFee);

        /**
         * 线上支付有声读物支付结果通知
         * orderId 订单id
         */
        public abstract void notifyListeningBooksResult(String orderId);

        /**
         * 电子版支付结果通知
         * orderId 订单id
         * tradeNo 支付交易号
         * tradeType 支付类型，1：支付宝，2：微信
         */
        public abstract void notifyOnlineResult(String orderId, String tradeNo, String tradeType);

        /**
         * 线下支付结果通知
         * orderId 订单id
         * tradeNo 支付交易号
         * tradeType 支付类型，1：支付宝，2：微信
         */
        public abstract void notifyUnderlineResult(String orderId, String tradeNo, String tradeType);

        /**
         * 钱包支付
         * orderId 订单id
         */
        public abstract void requestWalletPay(String orderId);
    }
}
