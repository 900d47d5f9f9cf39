/*
 * Drives the my-articles screen through its three pager tabs: it signs a user in, then for each
 * tab opens the first listed article and checks which screen the resulting Intent targets and
 * which extras it carries. openFirst switches the ViewPager, waits until the tab's fragment has a
 * view, and taps either the first row or a view inside it. Each tab's list request is checked
 * against the requests recorded by the class-wide backend rule. The reviewing tab's Intent is also
 * used to open its target screen.
 */
package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.AuditingCharacterActivity;
import com.android.chinesepeople.activity.MineArticleActivity;
import com.android.chinesepeople.activity.PublishPicTextActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.AuditingFragment;
import com.android.chinesepeople.fragments.FailedPublishFragment;
import com.android.chinesepeople.fragments.PublishedFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineArticleActivityTest {
    /**
     * Applied once around the whole class, so every request made during the test is read back from
     * this one instance.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    /**
     * Must be set before openFirst is called, since openFirst reads it.
     */
    private MineArticleActivity activity;

    /** Shows the tab and opens the first article of its list (tapping the row, or its view tapId). */
    private Intent openFirst(int tab, Class<? extends Fragment> type, int listId, int tapId) throws Exception {
        ((ViewPager) activity.findViewById(R.id.vp_home)).setCurrentItem(tab);
        // Right after setCurrentItem the tab's fragment or its view may not exist yet, so the test
        // waits for both before looking up the list.
        BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(activity, type) != null
                && Ui.fragment(activity, type).getView() != null);
        RecyclerView list = Ui.fragment(activity, type).getView().findViewById(listId);
        View row = Ui.row(list, 0);
        // View.NO_ID means tap the row itself; any other id taps that child, as the published tab
        // does with its text layout.
        Ui.click(tapId == View.NO_ID ? row : row.findViewById(tapId));
        return Ui.next();
    }

    @Test
    public void listsPublishedReviewingAndFailedArticles() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setUserName("libai");
        // The user is saved before the activity opens, so the screen finds a signed-in user when
        // it starts.
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        activity = AppHost.open(MineArticleActivity.class, null);

        Intent published = openFirst(0, PublishedFragment.class, R.id.published_recycler, R.id.article_list_text_layout);
        assertEquals(ArticleDetailActivity.class.getName(), published.getComponent().getClassName());
        assertEquals("m1", published.getStringExtra("ArtId"));
        // The first recorded request of this kind must carry articleState 1 in its extra JSON.
        assertTrue(backend.requests(2, 6).get(0).get("extra").getAsString().contains("articleState\":1"));

        // Reviewing: its sections are shown read-only.
        Intent reviewing = openFirst(1, AuditingFragment.class, R.id.recycler, View.NO_ID);
        assertEquals(AuditingCharacterActivity.class.getName(), reviewing.getComponent().getClassName());
        assertEquals(0, reviewing.getIntExtra("shStatus", -1));
        // anyMatch rather than get(0), because by now the published tab's request is the first one
        // recorded.
        assertTrue(backend.requests(2, 6).stream().anyMatch(r -> r.get("extra").getAsString().contains("articleState\":0")));
        // Opening the target with the captured Intent checks the list it leads to: two sections,
        // the first showing the old content text.
        AuditingCharacterActivity sections = AppHost.open(AuditingCharacterActivity.class, reviewing);
        RecyclerView parts = sections.findViewById(R.id.recycler);
        assertEquals("旧内容", Ui.text(Ui.row(parts, 0), R.id.content_text));
        assertEquals(2, parts.getAdapter().getItemCount());

        // Failed: opened again in the editor.
        Intent failed = openFirst(2, FailedPublishFragment.class, R.id.recycler, View.NO_ID);
        assertEquals(PublishPicTextActivity.class.getName(), failed.getComponent().getClassName());
        // The editor reads the lower-case artId key, while the detail screen reads ArtId.
        assertEquals("m1", failed.getStringExtra("artId"));
        // The failed tab passes shStatus 2, against 0 from the reviewing tab; these are the same
        // extras PublishPicTextActivityTest opens the editor with.
        assertEquals(2, failed.getIntExtra("shStatus", -1));
    }
}
