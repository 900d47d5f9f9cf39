package com.android.chinesepeople;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.MyQTPlayerManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric: launches the manifest's LAUNCHER activity,
 * runs the main looper, starts each activity the app asks for and finishes the ones it finishes;
 * opens one screen, hosts a fragment, finds the window shown last.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, launchers.get(0).activityInfo.name);
        start(main);
        return top();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the app for the given time: the looper, the requests' answers, the activities it starts. */
    public Activity run(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            step();
            Thread.sleep(20);
        }
        return top();
    }

    /** Runs the app until the top activity is of the given type; fails after ten seconds. */
    public <A extends Activity> A runUntil(Class<A> type) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!type.isInstance(top())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + type.getSimpleName() + "; top is " + top());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            step();
            Thread.sleep(20);
        }
        return type.cast(top());
    }

    private void step() throws ClassNotFoundException {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                return;
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            start(next);
            return;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).pause().stop().destroy();
            }
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens the screen with the intent (null for none), as far as resumed and shown. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Shows the fragment in a plain activity, as its screen's pager does. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The root view of the window shown last: a popup, a dialog or a screen. */
    public static View popup() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        return windows.getRootView(names[names.length - 1]);
    }

    /**
     * Makes the player singletons anew (they outlive a test), so that the screens bind the app's
     * player service again. The host binds it as Android does: Robolectric creates the app's own
     * MyQTService and hands its onBind binder to the connection (robolectric.bindRealServices,
     * set in the pom).
     */
    public static void newPlayer() throws ReflectiveOperationException {
        for (Class<?> singleton : new Class<?>[]{MyQTPlayerManager.class, BroadPlayUtils.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The dialog shown over the top activity, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Draws the top activity's window, and a dialog over it, into a PNG (needs @GraphicsMode(NATIVE)). */
    public void screenshot(String path) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog() != null) {
            View window = dialog().getWindow().getDecorView();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the visible TextViews in the top activity's window, then in a dialog over it. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>(Ui.texts(top().getWindow().getDecorView()));
        if (dialog() != null) texts.addAll(Ui.texts(dialog().getWindow().getDecorView()));
        return texts;
    }
}
