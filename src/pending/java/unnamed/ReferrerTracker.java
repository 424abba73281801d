/*
 * Stores a referrer built from a bundle in the runtime's persisted state and checks whether it has
 * outlived a configured timeout. recordReferrer runs on the worker thread. It turns the bundle
 * into a URI string and saves it with the current time. hasStoredReferrer and isReferrerExpired
 * read that timestamp back, so expiry can only be reported after a referrer has been recorded.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerTracker {
    public AnalyticsRuntime service;

    public ReferrerTracker(AnalyticsRuntime service) {
        this.service = service;
    }

    public final boolean canLogDebug() {
        AnalyticsRuntime runtime = this.service;
        // Debug logging is allowed only when no log tag is set and the logger accepts level 3.
        if (TextUtils.isEmpty(runtime.logTag)) {
            Logger logger = runtime.logger;
            AnalyticsRuntime.checkActive(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStoredReferrer() {
        PersistedState persistedState = service.persistedState;
        AnalyticsRuntime.checkInitialized(persistedState);
        // A timestamp of zero or below means no referrer has been recorded.
        return persistedState.referrerTimestamp.get() > 0L;
    }

    public final boolean isReferrerExpired() {
        if (!hasStoredReferrer()) {
            return false;
        }
        AnalyticsRuntime runtime = service;
        runtime.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PersistedState persistedState = runtime.persistedState;
        AnalyticsRuntime.checkInitialized(persistedState);
        // The referrer counts as expired once the elapsed milliseconds pass the configured
        // timeout. For example, stored 1000, now 5000 and timeout 3000 give 4000 > 3000, which is
        // true.
        return currentTimeMillis - persistedState.referrerTimestamp.get() > runtime.config.getLong(null, ConfigFlags.REFERRER_TIMEOUT);
    }

    public final void recordReferrer(Bundle bundle, String str) {
        AnalyticsRuntime runtime = service;
        WorkerScheduler scheduler = runtime.scheduler;
        AnalyticsRuntime.checkActive(scheduler);
        scheduler.checkOnWorkerThread();
        if (runtime.isDisabled()) {
            return;
        }
        String uri = null;
        // An empty bundle leaves uri null, so nothing is written and the earlier referrer and
        // timestamp stay as they were.
        if (!bundle.isEmpty()) {
            if (TextUtils.isEmpty(str)) {
                // With a blank path argument, "auto" is used as the URI path.
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            // Each key becomes a query parameter, so path auto with a=b gives auto?a=b.
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (!TextUtils.isEmpty(uri)) {
            PersistedState persistedState = runtime.persistedState;
            AnalyticsRuntime.checkInitialized(persistedState);
            persistedState.referrer.set(uri);
            AnalyticsRuntime.checkInitialized(persistedState);
            runtime.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is set after the referrer string, and both hasStoredReferrer and
            // isReferrerExpired test this value.
            persistedState.referrerTimestamp.set(currentTimeMillis);
        }
    }

    public ReferrerTracker() {}
}
