package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.TodayBroadDetailsActivity;
import com.android.chinesepeople.articles.HotRecommendFragmentTest;
import com.android.chinesepeople.articles.Requests;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.TodayBroadcastFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayBroadcastTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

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
        BackendRule.enableClicks();
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.waitFor(() -> Requests.frame() && HotRecommendFragmentTest.find(main, TodayBroadcastFragment.class) != null
                && HotRecommendFragmentTest.find(main, TodayBroadcastFragment.class).getView() != null);
        View page = HotRecommendFragmentTest.find(main, TodayBroadcastFragment.class).getView();
        ((ViewPager) page.getParent()).setCurrentItem(2);   // the 今日播报 tab
        View first = Requests.row(page.findViewById(R.id.broadcast_recycler), 0);
        assertEquals("今日要闻", ((TextView) first.findViewById(R.id.broad_title)).getText().toString());
        assertTrue(Requests.of(backend, 13, 1).get(0).contains("\"extra\":\"1\""));

        // The banner: a tap is recorded (14,11) and opens its page.
        BackendRule.waitFor(() -> Requests.frame() && clickable(page.findViewById(R.id.banner_view)) != null);
        clickable(page.findViewById(R.id.banner_view)).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://ad.example/spring", ad.getStringExtra("url"));
        BackendRule.waitFor(() -> !Requests.of(backend, 14, 11).isEmpty());

        first.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TodayBroadDetailsActivity.class.getName(), open.getComponent().getClassName());
        TodayBroadDetailsActivity detail = Robolectric.buildActivity(TodayBroadDetailsActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        BackendRule.waitFor(() -> "http://127.0.0.1:1/b1.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(Requests.of(backend, 13, 2).get(0).contains("\"extra\":\"b1\""));
        assertEquals("1", ((TextView) detail.findViewById(R.id.comment_num_tv)).getText().toString());

        // Comments load once the body has loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:1/b1.html");
        RecyclerView comments = detail.findViewById(R.id.recycler);
        assertEquals("好消息", ((TextView) Requests.row(comments, 0).findViewById(R.id.comment_content_tv)).getText().toString());

        TextView edit = detail.findViewById(R.id.comment_edit);
        detail.findViewById(R.id.push_comment).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("转发了");
        Requests.frame(); // ButterKnife takes the next tap only after the looper has run
        detail.findViewById(R.id.push_comment).performClick();
        BackendRule.waitFor(() -> Requests.of(backend, 13, 5).size() == 2 && edit.getText().length() == 0);
        assertTrue(Requests.of(backend, 13, 3).get(0).contains("转发了"));

        detail.findViewById(R.id.prise).performClick();
        BackendRule.waitFor(() -> !Requests.of(backend, 13, 6).isEmpty());
        assertTrue(Requests.of(backend, 13, 6).get(0).contains("bbid\\\":\\\"b1"));
    }
}
