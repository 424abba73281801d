package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final PackedMap map;

    public PairIterator(PackedMap map) {
        this.map = map;
    }

    // Entries are stored as key, value pairs side by side.
    @Override
    public final Object next() {
        // Each call takes two slots, so entries must have an even length. The index steps 0, 2, 4
        // and so on.
        int idx = this.index;
        this.index = idx + 2;
        Object left = this.entries[idx];
        Object right = this.entries[idx + 1];
        return new MapEntryView(this.map, left, right);
    }
}
