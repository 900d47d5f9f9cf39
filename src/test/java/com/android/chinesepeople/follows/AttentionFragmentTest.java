/*
 * Hosts AttentionFragment alone in an activity and checks that, once loaded, it shows the followed
 * entries under the banner, and that each entry point starts the expected screen. Started
 * activities are read back one at a time from the host's Robolectric shadow, so each click is
 * followed by reading its own Intent before the next click.
 */
package com.android.chinesepeople.follows;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CarePlaceActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.RelativesActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.fragments.AttentionFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttentionFragmentTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void showsTheFollowedRowsUnderTheBannerAndOpensThem() throws Exception {
        Ui.signIn("u1", "tok1");
        FragmentActivity host = AppHost.host(new AttentionFragment());
        View root = host.findViewById(android.R.id.content);
        // 李白 arriving means the list answers have filled the page; every other listed text must
        // then be present too.
        BackendRule.waitFor(() -> Ui.texts(root).contains("李白"));
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("家乡新闻", "太原", "妈妈", "李白", "乡愁")));

        ((View) Ui.withText(root, "李白").getParent()).findViewById(R.id.head_img).performClick();
        // The Intent started by the head image in 李白's row, found as the parent of that text, must
        // open the profile with id w1 and concern 1.
        Intent writer = shadowOf(host).getNextStartedActivity();
        assertEquals(WriterInfoActivity.class.getName(), writer.getComponent().getClassName());
        assertEquals("w1", writer.getStringExtra("id"));
        assertEquals(1, writer.getIntExtra("concern", -1));

        // The relatives row ends with its "more" entry, which opens the relatives list.
        RecyclerView relatives = root.findViewById(R.id.horizontal_care_relatives_recycler);
        // Index 1 holds the 关注更多 entry, so here it follows a single relative row.
        View more = Ui.row(relatives, 1);
        assertEquals("关注更多", Ui.text(more, R.id.name));
        more.findViewById(R.id.head_img).performClick();
        assertEquals(RelativesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The more-places link opens CarePlaceActivity without going through any list.
        root.findViewById(R.id.more_place).performClick();
        assertEquals(CarePlaceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The banner view's first child is read as a ViewPager. A click on that pager's first page
        // must open CultureOrGoodDetailsActivity with the banner page's url extra.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) root.findViewById(R.id.banner_view)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.example/1.html", page.getStringExtra("url"));
    }
}
