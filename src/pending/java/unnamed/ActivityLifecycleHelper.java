/*
 * Registers a lifecycle callback on one specific activity rather than on the whole application,
 * after checking both arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleHelper {
    public static final void registerLifecycleCallback(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        Verify.checkNotNullParameter(activity, "activity");
        Verify.checkNotNullParameter(callback, "callback");
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
