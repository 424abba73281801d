/*
 * Immutable pair of two objects that counts as equal to any ValuePair with equal elements, not
 * only to another ObjectPair.
 */
package unnamed;

public final class ObjectPair implements ValuePair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares through the ValuePair accessors, so a different implementation holding equal
        // elements is equal.
        if(other instanceof ValuePair) {
            Object first = ((ValuePair)other).first();
            if(Checks.areEqual(this.first, first)) {
                Object second = ((ValuePair)other).second();
                return Checks.areEqual(this.second, second);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // The hash is 31 * hash(first) + hash(second), with null counted as 0; for example (null,
        // null) gives 0.
        int hash = (first == null ? 0 : first.hashCode()) * 0x1F;
        Object second = this.second;
        return hash + (second == null ? 0 : second.hashCode());
    }
}
