/*
 * Read-only EntrySource that always returns the EntryData it was built with and reports itself as
 * not mutable.
 */
package unnamed;

public final class ColorWrapper implements EntrySource {
    public final EntryData entry;

    public ColorWrapper(EntryData entry) {
        this.entry = entry;
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final EntryData getEntry() {
        return this.entry;
    }

    @Override
    public final String toString() {
        // Uses Object's default text and does not describe the entry.
        return super.toString();
    }
}
