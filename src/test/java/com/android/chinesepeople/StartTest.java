/*
 * Drives a first launch of the app under Robolectric against the answers in data/start. The
 * welcome screen hands over to the guide, whose privacy popup must be accepted before the last
 * guide page's enter button leads on to the main screen. The test then checks the main screen's
 * tab positions, the home texts the backend supplies, and that a type 3, subType 2 request appears
 * in the request log.
 */
package com.android.chinesepeople;

import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.WelcomeActivity;
import com.android.chinesepeople.activity.WelcomeGuideActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/start");

    @Test
    public void firstOpenShowsTheGuideThenMainActivityWithHome() throws Exception {
        AppHost host = new AppHost();
        assertTrue(host.launch() instanceof WelcomeActivity);
        // The popup is looked for only once the guide screen is running, since it is the guide
        // that shows it.
        WelcomeGuideActivity guide = host.runUntil(WelcomeGuideActivity.class);

        // The privacy popup stays until it is accepted.
        Dialog popup = host.dialog();
        assertNotNull(popup);
        popup.findViewById(R.id.confirm).performClick();
        assertNull(host.dialog());

        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Paging to item 3 comes first, so the enter button is found on that page before it is
        // clicked.
        pages.setCurrentItem(3);
        pages.findViewById(R.id.btn_enter).performClick();

        MainActivity main = host.runUntil(MainActivity.class);
        ViewPager tabs = main.findViewById(R.id.main_viewpager);
        assertEquals(0, tabs.getCurrentItem());
        ViewPager homeTabs = main.findViewById(R.id.vp_home);
        assertEquals(1, homeTabs.getCurrentItem());
        // The home texts arrive from the backend, so the test runs the looper until the first one
        // shows; after that the second is checked with no wait.
        BackendRule.waitFor(() -> host.visibleTexts().contains("诗歌"));
        assertTrue(host.visibleTexts().contains("散文"));
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.contains("\"type\":3,\"subType\":2")));
    }
}
