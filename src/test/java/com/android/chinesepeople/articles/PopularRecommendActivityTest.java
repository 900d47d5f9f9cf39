package com.android.chinesepeople.articles;

import android.content.Intent;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.PopularRecommendActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The popular-recommendation list: a screen nothing opens any more (the home page's hot list took its place). */
@RunWith(RobolectricTestRunner.class)
public class PopularRecommendActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void listsPopularArticlesAndOpensOne() throws Exception {
        PopularRecommendActivity activity = AppHost.open(PopularRecommendActivity.class, null);
        View row = Ui.row(activity.findViewById(R.id.recycler), 1);   // after the list's refresh header
        assertEquals("热门一", Ui.text(row, R.id.item_head));
        assertTrue(backend.extra(2, 61).contains("area\":\"全国"));
        Ui.click(row);
        Intent detail = Ui.next();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a5", detail.getStringExtra("ArtId"));
    }
}
