package com.android.chinesepeople.activity;

/**
 * The agreements and rules: a titled page that shows the "url" extra with the "title" extra as its
 * title, the same screen as BannerWebActivity.
 */
public class ShowRuleAgreementActivity extends BannerWebActivity {
}
