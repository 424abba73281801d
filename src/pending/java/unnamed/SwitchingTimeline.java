/*
 * Wraps a timeline and changes one lookup depending on a mode fixed by the constructor. Mode 0,
 * from the one-argument constructor, post-processes period lookups. Mode 1, from the two-argument
 * constructor, makes window lookups carry the stored media item. Every other lookup goes straight
 * to the wrapped timeline.
 */
package unnamed;

public final class SwitchingTimeline extends DelegatingTimeline {
    public final Object source;
    public final int mode;

    public SwitchingTimeline(com.google.android.gms.internal.ads.x1 timeline) {
        super(timeline);
        mode = 0;
        // In mode 0, source is a scratch window that every d call overwrites.
        source = new com.google.android.gms.internal.ads.w1();
    }

    public SwitchingTimeline(com.google.android.gms.internal.ads.x1 timeline, com.google.android.gms.internal.ads.h1 mediaItem) {
        super(timeline);
        mode = 1;
        source = mediaItem;
    }

    @Override
    public final PeriodData d(int periodIndex, PeriodData period, boolean setIds) {
        switch (mode) {
            case 0:
                com.google.android.gms.internal.ads.x1 inner = this.timeline;
                PeriodData result = inner.d(periodIndex, period, setIds);
                // When b() on the period's window holds, the result is reset from the period
                // argument's fields with the flag set to true; otherwise only placeholder is set.
                if (inner.e(result.windowIndex, (com.google.android.gms.internal.ads.w1) source, 0).b()) {
                    AdPlaybackInfo unusedAds = AdPlaybackInfo.DEFAULT;
                    result.set(period.id, period.uid, period.windowIndex, period.durationUs, true);
                } else {
                    result.placeholder = true;
                }
                return result;
            default:
                return this.timeline.d(periodIndex, period, setIds);
        }
    }

    @Override
    public final com.google.android.gms.internal.ads.w1 e(int windowIndex, com.google.android.gms.internal.ads.w1 window, long positionProjection) {
        switch (mode) {
            case 1:
                this.timeline.e(windowIndex, window, positionProjection);
                // After delegating, the window's b is replaced with the stored media item.
                ItemConfiguration unusedConfiguration = (window.b = (com.google.android.gms.internal.ads.h1) source).b;
                return window;
            default:
                return this.timeline.e(windowIndex, window, positionProjection);
        }
    }
}
