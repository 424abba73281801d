/*
 * Map layer over wk1 that accepts Object arguments but forwards them to the parent only when the
 * key is an IdentityKey, or for containsValue an ObservableState; any other type answers false,
 * null or the given default without reaching the parent. build() reuses the cached
 * IdentityEntrySet while its root is, by reference, still the current root; otherwise it installs
 * a fresh fc5 as ownership and creates a new set from root and size, caching it for the next call.
 */
package unnamed;

public final class IdentityEntryMap extends wk1 {
    public IdentityEntrySet cachedEntrySet;

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        return super.containsKey((IdentityKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ObservableState)) {
            return false;
        }
        return super.containsValue((ObservableState) obj);
    }

    public IdentityEntryMap(uk1 map) {
        super(map);
    }

    @Override
    public final IdentityEntrySet build() {
        // A missing cached set is treated like a changed root.
        xg2 root = this.root;
        IdentityEntrySet identityEntrySet = this.cachedEntrySet;
        if (identityEntrySet == null || root != identityEntrySet.root) {
            this.ownership = new fc5();
            identityEntrySet = new IdentityEntrySet(this.root, this.size);
        }
        this.cachedEntrySet = identityEntrySet;
        return identityEntrySet;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return null;
        }
        return (ObservableState) super.get((IdentityKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof IdentityKey)) {
            return obj2;
        }
        return (ObservableState) super.getOrDefault((IdentityKey) obj, (ObservableState) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return null;
        }
        return (ObservableState) super.remove((IdentityKey) obj);
    }
}
