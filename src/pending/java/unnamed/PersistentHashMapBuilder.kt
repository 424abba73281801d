/*
 * Provides a mutable builder over a persistent hash map's trie. Each edit replaces root with the
 * node returned by the trie's mutable operations, passing this builder so those operations can
 * report the old value in previousValue and adjust size. build returns the original map when root
 * was never replaced; otherwise it wraps the current root and size in a new PersistentHashMap.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

internal class PersistentHashMapBuilder(internal var persistentMap: PersistentHashMap) : AbstractMutableMap<Any?,Any?>() , MutableMapApi{

    internal var root: TrieNode = this.persistentMap.root
    /**
     * Every assignment increments modCount, even when the new size equals the old one.
     */
    override var size:Int = this.persistentMap.size
        internal set(value) {
            field = value
            modCount++
        }
    internal var previousValue: Any? = null

    override fun build(): PersistentHashMap {
        if(this.root !== this.persistentMap.root) {
            // A new MutabilityOwnership is set, so later edits run under a token different from
            // the one the built map's nodes were created with.
            ownership = MutabilityOwnership()
            this.persistentMap = PersistentHashMap(this.root, this.size)
        }
        return this.persistentMap
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?,Any?>>
        get() = throw UnsupportedOperationException()

    internal var ownership: MutabilityOwnership = MutabilityOwnership()
    internal var modCount: Int = 0

    override fun clear() {
        this.root = TrieNode.EMPTY
        this.size = 0
    }

    /**
     * A null key is hashed as 0, and lookups start from the root at shift 0.
     */
    override fun containsKey(key: Any?): Boolean =
        this.root.containsKey(key?.hashCode() ?: 0, key, 0)

    override operator fun get(key: Any?): Any? =
        this.root.get(key?.hashCode() ?: 0, key, 0)

    override operator fun put(key: Any?, value: Any?): Any? {
        val keyHash = key?.hashCode() ?: 0
        // previousValue is cleared first so that putting a new key returns null; mutablePut
        // records any replaced value in it through this builder.
        this.previousValue = null
        this.root = this.root.mutablePut(keyHash, key, value, 0, this)
        return this.previousValue
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        val fromMpa: PersistentHashMap? =
            when(from) {
                is PersistentHashMap -> from
                is PersistentHashMapBuilder -> from.build()
                else -> null
            }

        // The fast path merges whole tries, and the counter reports keys that were already
        // present; for example, 5 entries plus 3 incoming with 1 shared key gives 7.
        if(fromMpa != null) {
            val oldSize = this.size
            val updateCounter = ChangeCounter()
            updateCounter.count = 0
            this.root = root.mutablePutAll(fromMpa.root, 0, updateCounter, this)
            val delta = updateCounter.count
            val newSize = oldSize + fromMpa.size - delta
            if(oldSize != newSize)
                this.size = newSize
        } else {
            // Other maps fall back to AbstractMutableMap.putAll, which calls put once per entry.
            super.putAll(from)
        }
    }

    override fun remove(key: Any?): Any? {
        val keyHash = key?.hashCode() ?: 0
        this.previousValue = null
        // A removal that empties the trie returns null, which is replaced by TrieNode.EMPTY.
        this.root = this.root.mutableRemove(keyHash, key, 0, this) ?: TrieNode.EMPTY
        return this.previousValue
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = this.size
        val keyHash = key?.hashCode() ?: 0
        this.root = this.root.mutableRemove(keyHash, key, value, 0, this ) ?: TrieNode.EMPTY
        // Success is inferred only from the size changing during the removal.
        return oldSize != this.size
    }
}
