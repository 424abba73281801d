/*
 * One class that serves six task kinds chosen by id, each holding two objects whose types depend
 * on the id. getId maps the kind to a fixed number, and createTask builds the matching
 * AsyncResult.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskFactory implements TaskSource {
    public final int id;
    public final Object first;
    public final Object second;

    public TaskFactory(Object obj, int i, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Maps ids 0 to 4 onto 4, 6, 10, 21 and 23 in turn. Any other id, including a negative one,
     * yields 31; for example, id 5 gives 31.
     */
    @Override
    public final int getId() {
        int i = this.id;
        if (i == 0) {
            return 4;
        }
        if (i == 1) {
            return 6;
        }
        if (i == 2) {
            return 10;
        }
        if (i == 3) {
            return 21;
        }
        return i != 4 ? 31 : 23;
    }

    /**
     * Casts first and second to whatever types the id expects, so a mismatched pair throws
     * ClassCastException. Note the order: id 1 keeps its executor in second, while ids 2, 3 and 4
     * keep theirs in first.
     */
    @Override
    public final AsyncResult createTask() {
        int i = this.id;
        if (i == 0) {
            Clock clock = (Clock) this.first;
            ResultPayload payload = (ResultPayload) this.second;
            ((SystemClockSource) clock).getClass();
            // The timestamp comes from System.currentTimeMillis; the clock object is used only in
            // the getClass call.
            long currentTimeMillis = System.currentTimeMillis();
            return com.google.android.gms.internal.ads.c.x0(new TimedResult(payload, currentTimeMillis));
        }
        if (i == 1) {
            return com.google.android.gms.internal.ads.c.H0((AsyncResult) this.first, FallbackTransform.INSTANCE, (Executor) this.second);
        }
        // Ids 3 and 4 submit an IndexedCallable, built with 16 or 18 and this factory, to the
        // executor in first. Every id above 4 or below 0 wraps a StringPairResult of the two
        // strings through c.x0.
        if (i != 2) {
            if (i == 3) {
                return ((ListeningExecutorImpl) (ListeningExecutor) this.first).submit(new IndexedCallable(16, this));
            }
            if (i == 4) {
                return ((ListeningExecutorImpl) (ListeningExecutor) this.first).submit(new IndexedCallable(18, this));
            }
            return com.google.android.gms.internal.ads.c.x0(new StringPairResult(0, (String) this.first, (String) this.second));
        } else if (((Boolean) AdsConfig.instance.flags.get(ConfigKeys.SKIP_SETTINGS_SIGNAL)).booleanValue()) {
            return com.google.android.gms.internal.ads.c.x0(null);
        } else {
            return com.google.android.gms.internal.ads.c.G0(((SettingsProvider) this.second).fetchSettings(), SettingsTransform.INSTANCE, (Executor) this.first);
        }
    }
}
