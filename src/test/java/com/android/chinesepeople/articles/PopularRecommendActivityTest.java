package com.android.chinesepeople.articles;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.PopularRecommendActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The popular-recommendation list: a screen nothing opens any more (the home page's hot list took its place). */
@RunWith(RobolectricTestRunner.class)
public class PopularRecommendActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void listsPopularArticlesAndOpensOne() throws Exception {
        PopularRecommendActivity activity = Robolectric.buildActivity(PopularRecommendActivity.class).setup().get();
        View row = Requests.row(activity.findViewById(R.id.recycler), 1);   // after the list's refresh header
        assertEquals("热门一", ((TextView) row.findViewById(R.id.item_head)).getText().toString());
        assertTrue(Requests.of(backend, 2, 61).get(0).contains("area\\\":\\\"全国"));
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a5", detail.getStringExtra("ArtId"));
    }
}
