/*
 * Declares an empty class, named as the target of the wallet screen's Alipay payout choice.
 */
package com.android.chinesepeople.activity;

public class AlipayCashActivity {
}
