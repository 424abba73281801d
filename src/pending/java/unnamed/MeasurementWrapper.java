/*
 * Passes a measurement object to MeasurementForwarder and adds nothing.
 */
package unnamed;

public final class MeasurementWrapper extends MeasurementForwarder {
    public MeasurementWrapper(com.google.android.gms.internal.measurement.k0 measurement) {
        super(measurement);
    }
}
