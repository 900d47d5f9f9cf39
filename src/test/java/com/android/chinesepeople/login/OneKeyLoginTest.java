/*
 * With nobody signed in, selecting the Me tab does not stick. The selection stays on R.id.zhr, and
 * JverificateFailedActivity is started instead. That screen is opened from the same intent. It
 * asks the backend under 1, 8 and shows its third-party row. Tapping the phone option starts
 * LoginActivity and finishes the fallback screen.
 */
package com.android.chinesepeople.login;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    /** One-key sign-in is unavailable here, so the app's own fallback screen leads to the SMS login. */
    @Test
    public void meTabWhenSignedOutFallsBackToTheLoginChoices() throws Exception {
        BackendRule.enableClicks();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView tabs = main.get().findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.me);
        // The signed-out user's selection is refused, so the selected item stays R.id.zhr.
        assertEquals(R.id.zhr, tabs.getSelectedItemId());
        Intent fallback = Ui.next();
        assertEquals(JverificateFailedActivity.class.getName(), fallback.getComponent().getClassName());

        // Opened with the captured intent, so it sees whatever extras MainActivity put in.
        JverificateFailedActivity choices = AppHost.open(JverificateFailedActivity.class, fallback);
        BackendRule.waitFor(() -> !backend.requests(1, 8).isEmpty());
        // The row stays visible once the 1, 8 answer is in, unlike with the data/login/fail
        // backend, where it turns hidden.
        assertEquals(View.VISIBLE, choices.findViewById(R.id.third_layout).getVisibility());

        choices.findViewById(R.id.tel_login).performClick();
        assertEquals(LoginActivity.class.getName(), Ui.next().getComponent().getClassName());
        // Leaving for the phone login closes the fallback screen.
        assertTrue(choices.isFinishing());
        main.pause().stop().destroy();
    }
}
