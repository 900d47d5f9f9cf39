package com.android.chinesepeople;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import backend.BackendServer;
import fm.qingting.qtsdk.QTSDK;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on test data in src/test/resources (the folder data unless named)
 * and points the app at it, the QingTing SDK's data calls too (as a @ClassRule, before the
 * application is created); reads its request log; runs the main looper until a condition holds.
 */
public class BackendRule extends ExternalResource {
    private final File dataFolder;
    public BackendServer server;

    public BackendRule() {
        this("data");
    }

    /** Serves the answers in the given folder of src/test/resources. */
    public BackendRule(String dataDir) {
        this(resource(dataDir));
    }

    private static File resource(String name) {
        try {
            return new File(BackendRule.class.getResource("/" + name).toURI());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Serves the answers in the given folder of the file system. */
    public BackendRule(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0, dataFolder);
        System.setProperty(ChinesePeopleApp.SERVER_ADDRESS_PROPERTY, server.address());
        System.setProperty(QTSDK.DATA_PROPERTY, dataFolder.getAbsolutePath());
    }

    /**
     * ButterKnife turns clicks back on from the main looper after each click; a test that ended
     * before that ran must not leave them off for the next.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The last request logged that contains the text, or null. */
    public String request(String text) {
        try {
            List<String> lines = server.requests();
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).contains(text)) return lines.get(i);
            }
            return null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bodies of the logged requests with the given type and subType, oldest first. */
    public List<JsonObject> requests(int type, int subType) {
        List<JsonObject> found = new ArrayList<>();
        try {
            for (String line : server.requests()) {
                JsonObject body = new JsonParser().parse(line).getAsJsonObject().getAsJsonObject("body");
                if (body != null && body.has("type") && body.get("type").getAsInt() == type
                        && body.get("subType").getAsInt() == subType) {
                    found.add(body);
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    /** The extra of the last logged request with the given type and subType, or null. */
    public String extra(int type, int subType) {
        List<JsonObject> found = requests(type, subType);
        return found.isEmpty() ? null : found.get(found.size() - 1).get("extra").getAsString();
    }

    /** The last upload to the named servlet (its multipart body) as text, or null. */
    public String upload(String servlet) {
        try {
            List<String> lines = server.requests();
            for (int i = lines.size() - 1; i >= 0; i--) {
                JsonObject entry = new JsonParser().parse(lines.get(i)).getAsJsonObject();
                if (entry.get("path").getAsString().endsWith(servlet) && entry.has("upload")) {
                    return new String(Files.readAllBytes(Paths.get(entry.get("upload").getAsString())), StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        // No answer of this class's requests, and no event, may reach the next class's screens
        // (activities the tests leave open stay registered with the default EventBus).
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        System.clearProperty(ChinesePeopleApp.SERVER_ADDRESS_PROPERTY);
        System.clearProperty(QTSDK.DATA_PROPERTY);
        // The proxy the app set for its requests outside OkHttp.
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        server.stop();
    }

    /** Runs the main looper until every request made has been answered and its answer delivered. */
    public static void waitForAnswers() throws InterruptedException {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            Thread.sleep(20);
        }
    }
}
