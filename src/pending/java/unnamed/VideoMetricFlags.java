/*
 * Holds one shared constant, created once from a key string with false as its default.
 */
package unnamed;

public abstract class VideoMetricFlags {
    public static final com.google.android.gms.internal.ads.d1 VIDEO_METRIC_REPORTING_ENABLED =
            com.google.android.gms.internal.ads.d1.i("gads:video:metric_reporting_enabled", false);
}
