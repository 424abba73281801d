/*
 * A read-only view over a persistent hash map's values. Membership and size come from the map, and
 * iteration walks its trie.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView extends kotlin.collections.a {
    public final PersistentHashMap map;

    public ValuesView(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int f() {
        // Reports the map's stored size instead of counting values.
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        TrieNode trieNode = this.map.node;
        // One value iterator for each trie level, eight in all, is allocated before the walk
        // starts.
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new NodeValuesIterator();
        }
        return new ValuesIterator(trieNode, iterators);
    }
}
