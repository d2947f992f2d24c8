/*
 * Keeps one eagerly created, process-wide stack of live activities that screens push with
 * addActivity and take out with removeActivity.
 */
package com.torvelix.droid;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities: each BaseActivity adds itself when created and removes itself
 * when destroyed.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first matching entry wherever it sits, not only the top; an absent activity
        // leaves the stack as it was.
        activityStack.remove(activity);
    }
}
