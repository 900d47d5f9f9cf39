/*
 * Opens RefreshActivity directly and checks its X5 web view. The start page loads on creation, a
 * received title is shown in refreshText, and the home button loads the start page again after the
 * page has moved elsewhere.
 */
package com.android.chinesepeople.shell;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.RefreshActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** RefreshActivity has no starter in the app; it is opened directly. */
@RunWith(RobolectricTestRunner.class)
public class RefreshPageTest {

    @Test
    public void loadsTheStartPageShowsItsTitleAndGoesHome() throws Exception {
        Activity page = AppHost.open(RefreshActivity.class, null);
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.web_filechooser);
        // The X5 view's getView() is cast to a platform WebView so that Robolectric's WebView
        // shadow can report the loaded URLs.
        WebView web = (WebView) x5.getView();
        assertEquals("http://app.html5.qq.com/navi/index", shadowOf(web).getLastLoadedUrl());

        // The title is delivered through the chrome client the page registered, as a loaded page
        // would report it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "导航");
        assertEquals("导航", ((TextView) page.findViewById(R.id.refreshText)).getText().toString());

        // The page first moves away, so the home check sees a real reload rather than the first
        // load.
        x5.loadUrl("http://app.html5.qq.com/news");
        Ui.click(page.findViewById(R.id.bt_filechooser_home));
        assertEquals("http://app.html5.qq.com/navi/index", shadowOf(web).getLastLoadedUrl());
    }
}
