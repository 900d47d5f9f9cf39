/*
 * Holds app-wide string constants in one place: numeric-looking codes, web page addresses for
 * agreements and rules, payment type values, action name strings and one fixed message text. All
 * are public static final Strings, so callers read them as text and must compare them with equals
 * rather than as numbers.
 */
package com.android.chinesepeople.config;

public class Const {
    /**
     * Four consecutive codes, 4214 through 4217, kept as strings rather than ints.
     */
    public static final String SHOP_ORDER_CODE = "4214";
    public static final String APPLICATION_SETTING_CODE = "4215";
    public static final String AD_SHOW_CODE = "4216";
    public static final String THIRD_AD_SHOW_CODE = "4217";

    public final static String ACCOUNT_AGREEMENT = "http://appcdn.app-vendor.example/xieyi/RegistAM2.html";
    // 隐私政策
    public final static String SECRET_POLICY = "http://appcdn.app-vendor.example/xieyi/PrivacyAM2.html";

    // 领书规则获取方式
    public final static String READ_INVISIT_REWARD_RULE = "http://appcdn.app-vendor.example/xieyi/promoRule_v3.html";
    public static final String FIRST_OPEN = "first_open"; // 第一次安装
    // 支付方式
    public static final String PAY_OF_ONLINE = "1"; // 线上
    public static final String PAY_OF_UNDERLINE = "2"; // 线下
    public static final String PAY_OF_LISTENING_BOOKS = "3"; // 有声阅读
    public static final String PAY_OF_CHONGZHI = "4"; // 充值
    // 微信appId
    public static final String WEIXIN_APPKEY = "YOUR_WEIXIN_APP_ID";
    /**
     * Two pairs, each plain code followed by its SEND code one higher: 2002/2003 and 2004/2005.
     */
    public static final String ZHIXIN_CODE = "2002";
    public static final String ZHIXIN_SEND_CODE = "2003";
    public static final String ZHIREN_CODE = "2004";
    public static final String ZHIREN_SEND_CODE = "2005";

    /**
     * Three action names share the switching_location prefix, but the RES one begins with action_,
     * so prefix matching on switching_location would miss it.
     */
    public static final String ACTION_SWITCHING_LOCATION_MAIN = "switching_location_mian";
    public static final String ACTION_SWITCHING_LOCATION_PERSON_INFO = "switching_location_person_info";
    public static final String ACTION_SWITCHING_LOCATION_CARE_PLACE = "switching_location_care_place";
    public static final String ACTION_SWITCHING_LOCATION_MAIN_RES = "action_switching_location_main_res";

    public static final String ACTION_MODIFICATION_PHONE_NUMBER = "modification_phone_number";
    /**
     * The exact wording matters to any equality check made against this text.
     */
    public static final String AccountCancellate = "account already cancellated!";

    public static final String NEARBY_PREFERENTIAL = "http://shop.app-vendor.example";
}
