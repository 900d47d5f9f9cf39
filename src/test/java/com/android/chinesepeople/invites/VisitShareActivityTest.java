package com.android.chinesepeople.invites;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.activity.TeamListActivity;
import com.android.chinesepeople.activity.VisitShareActivity;
import com.android.chinesepeople.activity.VisitShareRecordActivity;
import com.android.chinesepeople.follows.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitShareActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/invites");

    @Test
    public void showsTheCodeAndCountersCopiesSharesAndOpensRulesRecordsAndRanking() throws Exception {
        Screens.signIn("u1", "tok1");
        VisitShareActivity activity = Robolectric.buildActivity(VisitShareActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("PC88"));
        assertTrue(Screens.texts(root).containsAll(Arrays.asList("2", "15", "6")));

        activity.findViewById(R.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PC88", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing first asks for storage; once granted, the share sheet opens with the link.
        Screens.settle();
        activity.findViewById(R.id.visit_share).performClick();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.invitation_description).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowRuleAgreementActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("http://appcdn.example/xieyi/promoRule_v3.html", rules.getStringExtra("url"));
        Screens.settle();
        activity.findViewById(R.id.see_text_btn).performClick();
        assertEquals(VisitShareRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ViewGroup actions = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2);
        actions.getChildAt(0).performClick();
        Intent ranking = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamListActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(1, ranking.getIntExtra("ViewType", 0));
    }

    @Test
    public void listsTheInvitationsByDateAndTheTeamRanking() throws Exception {
        Screens.signIn("u1", "tok1");
        VisitShareRecordActivity records = Robolectric.buildActivity(VisitShareRecordActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("小红"));
        assertTrue(Screens.texts(root).containsAll(Arrays.asList("2019-08-08", "小明", "已注册", "2019-08-07", "已阅读")));
        assertEquals("{\"pageNum\":0,\"pageSize\":10,\"upOrDown\":1,\"timeStamp\":\"\"}", Screens.sent(backend.server, 17, 3));

        // The ranking screen puts the top three in its header and the rest in the list.
        TeamListActivity ranking = Robolectric.buildActivity(TeamListActivity.class,
                new Intent().putExtra("ViewType", 1)).setup().get();
        View rankingRoot = ranking.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(rankingRoot).contains("bing"));
        assertEquals("{\"rankingType\":1,\"topNum\":10}", Screens.sent(backend.server, 17, 4));
        assertEquals("甲", ((android.widget.TextView) ranking.findViewById(R.id.user_nikename_first)).getText().toString());
        assertEquals("bing", ((android.widget.TextView) ranking.findViewById(R.id.user_nikename_third)).getText().toString());
        assertEquals("团队人数: 30", ((android.widget.TextView) ranking.findViewById(R.id.team_number_first)).getText().toString());
        RecyclerView list = ranking.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        assertTrue(Screens.texts(rankingRoot).containsAll(Arrays.asList("4", "丁", "5", "600")));
    }
}
