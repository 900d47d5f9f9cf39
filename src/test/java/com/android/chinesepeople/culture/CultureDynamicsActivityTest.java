/*
 * Tests the culture-news list and the detail screen that one of its items opens, against the
 * canned "data/culture" backend. After sign-in the list is opened and its request is checked
 * through backend.extra(19, n). Items are then tapped to check where each one leads. The detail
 * screen's rows are then driven in turn: content, sign-up, vote, Q&A and hyperlink. Each row
 * action is checked by its toast or label and by the request it records. The local row helper
 * serves ListViews, while Ui.row serves RecyclerViews.
 */
package com.android.chinesepeople.culture;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CultureDynamicsActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.GoodThingInfoDetailsActivity;
import com.android.chinesepeople.weight.SmoothCheckBox;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CultureDynamicsActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    /** The row the list would show at the position (built by the list's own adapter). */
    /** The row the list shows at the position, once laid out. */
    private static View row(ListView list, int position) throws InterruptedException {
        // A ListView keeps children only for visible positions, and indexes them from the first
        // visible one. So position 3 with first visible position 1 is child 2. The helper polls
        // until that child exists.
        BackendRule.waitFor(() -> Ui.frame() && list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void listsNewsAndSignsUpVotesAndAnswersInAnItem() throws Exception {
        Ui.signIn("u1", "t1");
        CultureDynamicsActivity activity = AppHost.open(CultureDynamicsActivity.class, null);
        View first = Ui.row(activity.findViewById(R.id.recycler), 0);
        assertEquals("进行中", Ui.text(first, R.id.state));
        // The news list asks for event type 1, whereas the goods list in GoodShopActivityTest asks
        // for type 2.
        assertTrue(backend.extra(19, 1).contains("evtType\":\"1"));

        // An H5 item opens its page; a native one opens the detail screen with the item.
        Ui.click(Ui.row(activity.findViewById(R.id.recycler), 1));
        Intent page = Ui.next();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The H5 item's page address is taken from the fixture and passed as the "url" extra.
        assertEquals("http://news.example/h2", page.getStringExtra("url"));
        Ui.click(first);
        Intent detailIntent = Ui.next();
        assertEquals(GoodThingInfoDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());

        GoodThingInfoDetailsActivity detail = AppHost.open(GoodThingInfoDetailsActivity.class, detailIntent);
        ListView list = detail.findViewById(R.id.good_thing_info_details_list);
        // The detail list gets its adapter only once the item's details have been answered.
        BackendRule.waitFor(() -> list.getAdapter() != null);
        assertTrue(backend.extra(19, 2).contains("hdId\":\"h1"));
        // Content, sign-up, vote, Q&A and hyperlink rows.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("五月初五赛诗", Ui.text(row(list, 0), R.id.huimin_information_content));

        // Sign-up: the name is required, then the form is sent and locked.
        View signUp = row(list, 1);
        Button submit = signUp.findViewById(R.id.registration_information_submit_btn);
        // Submitting with an empty name must be refused with a toast, before any of the fields are
        // filled in.
        Ui.click(submit);
        BackendRule.waitFor(() -> "请填写姓名，姓名不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) signUp.findViewById(R.id.registration_information_name_value)).setText("屈平");
        ((SmoothCheckBox) signUp.findViewById(R.id.male_checkbox)).setChecked(true);
        ((TextView) signUp.findViewById(R.id.registration_information_phone_value)).setText("13800000000");
        ((TextView) signUp.findViewById(R.id.registration_information_id_value)).setText("110101");
        // The keyboard that typing opens lays the window out again before the tap.
        list.requestLayout();
        Ui.frame();
        Ui.click(submit);
        BackendRule.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit the button label changes to "已报名", and the request records the
        // sign-up id b1.
        assertEquals("已报名", submit.getText().toString());
        assertTrue(backend.extra(19, 6).contains("bmId\":\"b1"));

        // Vote: agree.
        ListView votes = row(list, 2).findViewById(R.id.votes_listview);
        Ui.click(row(votes, 0).findViewById(R.id.vote_information_agree_btn));
        BackendRule.waitFor(() -> "投票成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The agree vote is sent with tpTOF 1. Afterwards the opposition button shows "已投票" too.
        assertTrue(backend.extra(19, 5).contains("tpTOF\":\"1"));
        assertEquals("已投票", Ui.text(row(votes, 0), R.id.vote_information_opposition_btn));

        // Q&A: an empty answer is refused.
        ListView questions = row(list, 3).findViewById(R.id.question_and_answer_listview);
        View question = row(questions, 0);
        Ui.click(question.findViewById(R.id.question_and_answer_submit_btn));
        BackendRule.waitFor(() -> "解答内容不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) question.findViewById(R.id.content_answer)).setText("楚国");
        Ui.click(question.findViewById(R.id.question_and_answer_submit_btn));
        // No toast is checked on a successful answer, so the test waits for the (19,7) request
        // itself.
        BackendRule.waitFor(() -> !backend.requests(19, 7).isEmpty());
        assertTrue(backend.extra(19, 7).contains("wdId\":\"w1"));

        // The hyperlink opens its page.
        Ui.click(row(list, 4).findViewById(R.id.huimin_infor_hyperlink_more));
        Intent more = Ui.next();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("http://more.example/", more.getStringExtra("url"));
    }
}
