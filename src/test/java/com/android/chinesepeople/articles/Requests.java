package com.android.chinesepeople.articles;

import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;

import com.android.chinesepeople.BackendRule;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the article and culture tests: the logged requests of one code, a laid-out list row. */
public final class Requests {
    private Requests() {
    }

    /** The logged requests with the given type and subType, oldest first. */
    public static List<String> of(BackendRule backend, int type, int subType) {
        String key = "\"type\":" + type + ",\"subType\":" + subType + ",";
        try {
            return backend.server.requests().stream().filter(r -> r.contains(key)).collect(Collectors.toList());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }


    /** Lets the clock run on by one frame (so pending layouts happen); true, for use in conditions. */
    public static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Lays the list out once and returns the row now shown at the position, or null. */
    public static View rowNow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    /** Lays the list out until it shows the given row (waiting for its data), and returns the row. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        BackendRule.waitFor(() -> rowNow(list, position) != null);
        return list.getChildAt(position);
    }
}
