package com.android.chinesepeople;

import com.android.chinesepeople.config.Const;
import com.android.chinesepeople.utils.SPUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;


/**
 * The README's start command: starts the backend stand-in on stubs/server/data, launches the app
 * from its launcher, lets its start run, writes target/start.png and prints the top activity and
 * its visible texts. -Dstart.returning=true starts it as a returning user (the guide seen before).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @ClassRule
    public static final BackendRule backend = new BackendRule(new File("stubs/server/data"));

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.returning")) {
            SPUtils.put(RuntimeEnvironment.getApplication(), Const.FIRST_OPEN, false);
        }
        System.out.println("backend stand-in: " + backend.server.address());
        AppHost host = new AppHost();
        host.launch();
        host.run(6000);
        host.screenshot("target/start.png");
        System.out.println("top activity: " + host.top().getClass().getName());
        System.out.println("visible texts: " + host.visibleTexts());
    }
}
