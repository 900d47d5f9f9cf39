/*
 * Opens each web-backed screen directly with the intent extras it reads ("title", "url",
 * "FromType"). It checks the title bar text and the loaded URL through the WebView shadow. It also
 * checks how the WebViewClients of the supermarket and nearby-shop pages handle payment links:
 * weixin links go to the system, and pay pages load in place with the start page sent as Referer.
 */
package com.android.chinesepeople.shell;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.BannerWebActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.LiteraryQuotientSupermarketActivity;
import com.android.chinesepeople.activity.NearbyPreferentialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void bannerPageShowsItsTitleAndLoadsItsLink() {
        // The title and link both come from the starting intent.
        Activity page = AppHost.open(BannerWebActivity.class, new Intent()
                .putExtra("title", "电台活动").putExtra("url", "http://h5.example/radio?id=3"));
        assertTrue(Ui.texts(page.findViewById(R.id.title_bar)).contains("电台活动"));
        assertEquals("http://h5.example/radio?id=3",
                shadowOf((WebView) page.findViewById(R.id.details_web)).getLastLoadedUrl());
    }

    @Test
    public void detailPageLoadsItsLinkAndSharesOnlyWhenAskedTo() throws Exception {
        Intent plain = new Intent().putExtra("title", "春节征文").putExtra("url", "http://h5.example/act?id=5");
        Activity page = AppHost.open(CultureOrGoodDetailsActivity.class, plain);
        assertEquals("http://h5.example/act?id=5",
                shadowOf((WebView) page.findViewById(R.id.web_filechooser)).getLastLoadedUrl());
        // Without FromType the title bar has no share item, so withText returns null.
        assertNull(Ui.withText(page.findViewById(R.id.title_bar), "分享"));

        // Sharing asks for storage first; an empty link is refused with a notice.
        Intent shared = new Intent().putExtra("title", "好物").putExtra("url", "").putExtra("FromType", 1);
        Activity sharing = AppHost.open(CultureOrGoodDetailsActivity.class, shared);
        View share = Ui.withText(sharing.findViewById(R.id.title_bar), "分享");
        Ui.click(share);
        // The first click only asks for permissions; storage write is the second of the
        // permissions requested.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(sharing).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, the second click reaches the link check, and the empty link gives
        // the notice.
        Ui.click(share);
        assertEquals("暂时没有分享链接！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supermarketLoadsItsLinkPassesAppLinksOnAndSendsTheRefererToWechatPay() throws Exception {
        String start = "http://mall.example/market?uid=u1";
        Activity market = AppHost.open(LiteraryQuotientSupermarketActivity.class, new Intent().putExtra("url", start));
        WebView web = market.findViewById(R.id.web_file_chooser);
        assertTrue(Ui.texts(market.findViewById(R.id.title_bar)).contains("好东西超市"));
        assertEquals(start, shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // A weixin: link is not loaded in the page; it returns true and is handed to the system as
        // ACTION_VIEW with the link as data.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        Intent wechat = shadowOf(market).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", wechat.getDataString());
        // A wx.tenpay.com link is loaded in the same view with a Referer header set to the start
        // page.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/cgi-bin/pay?id=2"));
        assertEquals("https://wx.tenpay.com/cgi-bin/pay?id=2", shadowOf(web).getLastLoadedUrl());
        assertEquals(start, shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));

        // The title bar's leave button finishes the page.
        Ui.click(Ui.withText(market.findViewById(R.id.title_bar), "离开超市"));
        assertTrue(market.isFinishing());
    }

    @Test
    public void nearbyShopLoadsItsLinkInTheX5ViewAndSendsTheRefererToWechatPay() {
        String shop = "http://shop.example?userid=u1";
        Activity page = AppHost.open(NearbyPreferentialActivity.class, new Intent().putExtra("url", shop));
        assertTrue(Ui.texts(page.findViewById(R.id.title_bar)).contains("周边惠"));
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.x5webview);
        // The page uses the X5 view, whose platform WebView carries the client and loaded URLs.
        WebView web = (WebView) x5.getView();
        assertEquals(shop, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wx.tenpay.com/cgi-bin/pay?id=4"));
        assertEquals("https://wx.tenpay.com/cgi-bin/pay?id=4", shadowOf(web).getLastLoadedUrl());
        // As in the supermarket, the pay page gets the shop link as its Referer.
        assertEquals(shop, shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
    }
}
