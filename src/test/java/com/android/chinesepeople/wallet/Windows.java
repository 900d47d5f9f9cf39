package com.android.chinesepeople.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.WindowManagerGlobal;

import com.android.chinesepeople.BackendRule;

import java.lang.reflect.Field;
import java.util.List;

/** The views of the windows shown (activities, dialogs, popups), to reach a popup's content. */
public final class Windows {
    private Windows() {
    }

    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            return (List<View>) views.get(WindowManagerGlobal.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a shown window holding a view with the id, newest first, and returns that view. */
    public static <T extends View> T find(int id) throws InterruptedException {
        View[] found = new View[1];
        BackendRule.waitFor(() -> {
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = roots.get(i).findViewById(id);
                if (view != null && view.isShown()) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        @SuppressWarnings("unchecked") T view = (T) found[0];
        return view;
    }

    /** The shown TextView under root whose text is the given one, or null. */
    public static TextView withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a shown window with a TextView of the given text, newest first, and returns it. */
    public static TextView findText(String text) throws InterruptedException {
        TextView[] found = new TextView[1];
        BackendRule.waitFor(() -> {
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) found[0] = withText(roots.get(i), text);
            return found[0] != null;
        });
        return found[0];
    }
}
