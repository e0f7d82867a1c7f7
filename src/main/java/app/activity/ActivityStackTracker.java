/*
 * Tracks live activities as a stack of weak references in creation order. The callbacks object,
 * once registered for lifecycle events, pushes each created activity. On destruction it removes
 * the topmost entry holding that same instance, and the other lifecycle events do nothing. Both
 * handlers lock on the tracker itself, so code that reads the stack should hold that lock too.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityStackTracker {

    /**
     * The top of the stack is the most recently created activity still tracked. Weak references
     * let a destroyed activity be collected even before its entry is removed.
     */
    public final Stack<WeakReference<Activity>> activities = new Stack<>();

    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            synchronized (ActivityStackTracker.this) {
                if (activity != null) {
                    activities.push(new WeakReference<Activity>(activity));
                }
            }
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
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ActivityStackTracker.this) {
                if (activity != null) {

                    // Remove the topmost entry that holds this activity
                    for (int i = activities.size() - 1; i >= 0; i--) {
                        try {
                            WeakReference<Activity> activityRef = activities.get(i);

                            if (activityRef != null) {
                                Activity val = activityRef.get();
                                // Matches by identity, so another instance of the same class
                                // keeps its entry. Entries whose activity was collected are
                                // skipped.
                                if (val == activity) {
                                    // Stack.remove(int) removes by index, so the entries above i
                                    // shift down. The break stops after one removal, which keeps
                                    // the loop off stale indexes and leaves any lower entry of the
                                    // same instance in place.
                                    activities.remove(i);
                                    break;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    };
}
