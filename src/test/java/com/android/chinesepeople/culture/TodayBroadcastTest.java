/*
 * Tests the broadcast tab inside the main screen and the broadcast detail screen. The list loads
 * with request (13,1), and a banner tap records (14,11) and opens its page. Opening an item loads
 * its body into the WebView and sends (13,2). Comments load only when the page-finished callback
 * runs. Empty or blank comments are refused. A real comment is sent, and praising sends (13,6).
 * The clickable helper finds the banner's tappable image, which has no id of its own.
 */
package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.TodayBroadDetailsActivity;
import com.android.chinesepeople.fragments.TodayBroadcastFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayBroadcastTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    /**
     * Depth-first search for the first ImageView that has a click listener. It returns null when
     * the tree has none, which lets the banner wait below poll until an image is ready.
     */
    private static View clickable(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheBroadcastsAndCommentsAndPraisesOne() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        // The main screen adds the fragment and builds its view over later frames, so the test
        // polls for both before going on.
        BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(main, TodayBroadcastFragment.class) != null
                && Ui.fragment(main, TodayBroadcastFragment.class).getView() != null);
        View page = Ui.fragment(main, TodayBroadcastFragment.class).getView();
        ((ViewPager) page.getParent()).setCurrentItem(2);   // the 今日播报 tab
        View first = Ui.row(page.findViewById(R.id.broadcast_recycler), 0);
        assertEquals("今日要闻", Ui.text(first, R.id.broad_title));
        assertEquals("1", backend.extra(13, 1));

        // The banner: a tap is recorded (14,11) and opens its page.
        BackendRule.waitFor(() -> Ui.frame() && clickable(page.findViewById(R.id.banner_view)) != null);
        Ui.click(clickable(page.findViewById(R.id.banner_view)));
        Intent ad = Ui.next();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://ad.example/spring", ad.getStringExtra("url"));
        BackendRule.waitFor(() -> !backend.requests(14, 11).isEmpty());

        Ui.click(first);
        Intent open = Ui.next();
        assertEquals(TodayBroadDetailsActivity.class.getName(), open.getComponent().getClassName());
        TodayBroadDetailsActivity detail = AppHost.open(TodayBroadDetailsActivity.class, open);
        WebView web = detail.findViewById(R.id.web_view);
        // The detail screen loads the body address into the WebView, and the wait checks what the
        // shadow recorded as last loaded.
        BackendRule.waitFor(() -> "http://127.0.0.1:1/b1.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("b1", backend.extra(13, 2));
        assertEquals("1", ((TextView) detail.findViewById(R.id.comment_num_tv)).getText().toString());

        // Comments load once the body has loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:1/b1.html");
        RecyclerView comments = detail.findViewById(R.id.recycler);
        assertEquals("好消息", Ui.text(Ui.row(comments, 0), R.id.comment_content_tv));

        TextView edit = detail.findViewById(R.id.comment_edit);
        Ui.click(detail.findViewById(R.id.push_comment));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("   ");
        // The toast is reset so that the blank-text check cannot pass on the toast left by the
        // empty-text tap.
        ShadowToast.reset();
        Ui.click(detail.findViewById(R.id.push_comment));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("转发了");
        Ui.click(detail.findViewById(R.id.push_comment));
        // After a real comment, the wait expects two (13,5) requests in all and the input field
        // emptied. The posted text is then found in the (13,3) extra.
        BackendRule.waitFor(() -> backend.requests(13, 5).size() == 2 && edit.getText().length() == 0);
        assertTrue(backend.extra(13, 3).contains("转发了"));

        // Praising records a (13,6) request that carries the broadcast id b1.
        Ui.click(detail.findViewById(R.id.prise));
        BackendRule.waitFor(() -> !backend.requests(13, 6).isEmpty());
        assertTrue(backend.extra(13, 6).contains("bbid\":\"b1"));
    }
}
