/*
 * Wraps one fixed Holder and returns that same reference from getValue as an Object.
 */
package unnamed;

public final class HolderSupplier implements ValueProvider {
    public final Holder value;

    public HolderSupplier(Holder value) {
        this.value = value;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        return this.value;
    }
}
