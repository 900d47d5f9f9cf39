package com.android.chinesepeople;

import com.android.chinesepeople.config.Const;
import com.android.chinesepeople.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in on stubs/server/data, launches the app
 * from its launcher, lets its start run, writes target/start.png and prints the top activity and
 * its visible texts. -Dstart.returning=true starts it as a returning user (the guide seen before).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0, new File(System.getProperty("start.data", "stubs/server/data")));
        System.setProperty(ChinesePeopleApp.SERVER_ADDRESS_PROPERTY, server.address());
        System.out.println("backend stand-in: " + server.address());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.returning")) {
            SPUtils.put(RuntimeEnvironment.getApplication(), Const.FIRST_OPEN, false);
        }
        AppHost host = new AppHost();
        host.launch();
        host.run(Long.getLong("start.millis", 6000));
        host.screenshot("target/start.png");
        System.out.println("top activity: " + host.top().getClass().getName());
        System.out.println("visible texts: " + host.visibleTexts());
    }
}
