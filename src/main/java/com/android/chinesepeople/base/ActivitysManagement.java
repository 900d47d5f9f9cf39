package com.android.chinesepeople.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created; BaseActivity adds and removes them.
 */
public class ActivitysManagement {
    private static final ActivitysManagement MANAGEMENT = new ActivitysManagement();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivitysManagement getManagement() {
        return MANAGEMENT;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently created activity still open, or null. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
