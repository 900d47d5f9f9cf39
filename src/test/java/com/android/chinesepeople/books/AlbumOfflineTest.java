/*
 * Checks that the album screen still lists programmes when the backend server is stopped before
 * the screen opens. The test signs in, sets channel 501 through QTSPUtils, waits for the programme
 * list to fill and expects a toast to have been shown.
 */
package com.android.chinesepeople.books;

import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.utils.QTSPUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;

/** The album screen when the backend can't be reached. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlbumOfflineTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/books");

    @Test
    public void anAlbumWhoseAccessListFailsStillListsItsProgrammes() throws Exception {
        Ui.signIn("u1", "tk");
        // Stopped before the screen opens, so its requests cannot reach the server; the rule is
        // class-scoped, so the server stays stopped for the rest of this class.
        backend.server.stop();
        QTSPUtils.setChannelId(501);
        ListeningBooksChannelDetailActivity album = AppHost.open(ListeningBooksChannelDetailActivity.class, null);
        RecyclerView programmes = album.findViewById(R.id.rv_album_list);
        BackendRule.waitFor(() -> programmes.getAdapter().getItemCount() > 0);
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
