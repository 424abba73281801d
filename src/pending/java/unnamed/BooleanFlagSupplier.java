/*
 * Supplies one boolean flag: getFlag casts the provider's supplier result to FlagValuesImpl, which
 * fails for any other type, then returns FlagValuesImpl.flag boxed.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override // unnamed.FlagSupplier
    public final Object getFlag() {
        List flags = FlagRegistry.flags;
        ((FlagValuesImpl) (FlagValues) FlagValuesProvider.supplier.get()).getClass();
        return Boolean.valueOf(((Boolean) FlagValuesImpl.flag.get()).booleanValue());
    }
}
