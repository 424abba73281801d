/*
 * Holds an Android Context next to a measurement manager field, which starts null and is set from
 * outside this class.
 */
package unnamed;

import android.content.Context;

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures$Api33Ext5JavaImpl;

public final class MeasurementManagerHolder {
    public MeasurementManagerFutures$Api33Ext5JavaImpl measurementManager;
    public final Context context;

    public MeasurementManagerHolder(Context context) {
        this.context = context;
    }
}
