/*
 * Runnable carrying four untyped objects and a timestamp, interpreted when run according to the
 * selector i. Selector 0 updates the receiver's measurement object with a string and an optional
 * ScreenInfo, selector 1 forwards an event, and any other value logs a screen_view change. The
 * constructor takes i last, unlike the field order.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredTask implements Runnable {
    public final int i;
    public final Object receiver;
    public final Object primary;
    public final Object secondary;
    public final Object payload;
    public final long timestamp;

    @Override
    public final void run() {
        Object payload = this.payload;
        int i = this.i;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                String str = (String) primary;
                // With a null primary, c0_2 is set to value and b0_2 cleared only when c0_2 is
                // null or already equals value; otherwise nothing changes.
                if (str == null) {
                    com.google.android.gms.measurement.internal.b measurement = ((MeasurementHolder) receiver).measurement;
                    String value = (String) secondary;
                    measurement.r().l();
                    String stored = measurement.c0_2;
                    if (stored == null || stored.equals(value)) {
                        measurement.c0_2 = value;
                        measurement.b0_2 = null;
                        return;
                    }
                    return;
                }
                // With a non-null primary, a ScreenInfo is built from payload, primary and
                // timestamp, and c0_2 and b0_2 are overwritten in every case.
                ScreenInfo screenInfo = new ScreenInfo((String) payload, str, this.timestamp);
                com.google.android.gms.measurement.internal.b measurement = ((MeasurementHolder) receiver).measurement;
                String value = (String) secondary;
                measurement.r().l();
                String stored = measurement.c0_2;
                if (stored != null) {
                    stored.equals(value);
                }
                measurement.c0_2 = value;
                measurement.b0_2 = screenInfo;
                return;
            // Selector 1 passes primary and secondary as strings, payload as is, and the timestamp
            // to the forwarder.
            case 1:
                ((EventForwarder) receiver).forwardEvent((String) primary, (String) secondary, payload, this.timestamp);
                return;
            default:
                ScreenViewTracker screenViewTracker = (ScreenViewTracker) receiver;
                Bundle bundle = (Bundle) primary;
                ScreenInfo firstScreen = (ScreenInfo) secondary;
                ScreenInfo secondScreen = (ScreenInfo) payload;
                long time = this.timestamp;
                // screen_name and screen_class are stripped before the screen_view event is built;
                // a null bundle skips the stripping and is passed on as null.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                screenViewTracker.logScreenChange(firstScreen, secondScreen, time, true, screenViewTracker.getEventBuilder().buildEvent("screen_view", bundle, null, false));
                return;
        }
    }

    public DeferredTask(Object receiver, Object primary, Object secondary, Object payload, long timestamp, int i) {
        this.i = i;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
