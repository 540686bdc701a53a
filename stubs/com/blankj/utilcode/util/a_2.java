// Stand-in for the utility library's ActivityUtils (an obfuscated name, as the app calls it): keeps
// the app's live activities, so that all open copies of one activity can be finished.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Application sApp;

    public static void init(Application app) {
        if (sApp == app) return;
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The application, once an activity has started. */
    public static Application getApp() {
        return sApp;
    }

    /** The activity created last that is still alive. */
    public static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    /** Finishes every live copy of the activity class. */
    public static void a(Class<? extends Activity> clz) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == clz) activity.finish();
        }
    }
}
