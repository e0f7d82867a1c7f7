/* Stand-in for the vendor statistics SDK's activity-lifecycle observer: registered once by the
 * application; the SDK's own session reporting is not rebuilt. */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class TrackLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public boolean registered;

    public static final class Holder {
        public static final TrackLifecycleObserver INSTANCE = new TrackLifecycleObserver();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
