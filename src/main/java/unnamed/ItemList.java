/*
 * Holds a mutable list in a public final field, empty at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList<>();
    }
}
