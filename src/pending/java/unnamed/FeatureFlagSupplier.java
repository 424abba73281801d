/*
 * Supplies one boolean flag value, read from FlagValues.enabled, after first requiring that a flag
 * source is set.
 */
package unnamed;

import java.util.List;

public final class FeatureFlagSupplier implements ValueSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object getValue() {
        List entries = FlagRegistry.entries;
        // Fails fast when no flag source is set.
        ((FlagValues) (FlagSource) FlagSourceHolder.source.get()).getClass();
        // Unboxing throws NullPointerException if read() returns null.
        return ((Boolean) FlagValues.enabled.read()).booleanValue();
    }
}
