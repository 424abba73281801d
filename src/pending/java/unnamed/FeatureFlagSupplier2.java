/*
 * Supplies the reporting video flag as a boxed Boolean and accepts values only by casting them to
 * AdPayload.
 */
package unnamed;

import java.util.List;

public final class FeatureFlagSupplier2 implements ValueSupplier, ValueConsumer {
    /**
     * Both instances behave identically.
     */
    public static final FeatureFlagSupplier2 PRIMARY = new FeatureFlagSupplier2();
    public static final FeatureFlagSupplier2 SECONDARY = new FeatureFlagSupplier2();

    @Override
    public Object getValue() {
        List registered = FlagRegistry.REGISTERED;
        VideoFlagSource.SUPPLIER.get();
        // The cast throws ClassCastException when read returns a non-Boolean, and unboxing throws
        // NullPointerException on null.
        return ((Boolean) VideoFlags.REPORTING.read()).booleanValue();
    }

    @Override
    public void accept(Object o) {
        // A non-null argument that is not an AdPayload throws ClassCastException, while null
        // passes the cast.
        AdPayload payload = (AdPayload) o;
    }
}
