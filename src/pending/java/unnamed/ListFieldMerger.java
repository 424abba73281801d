/*
 * Merges and freezes repeated-field lists stored at a raw field offset inside message objects.
 * Merging appends the source list onto the target. A frozen target is first copied into a mutable
 * list with room for both lists.
 */
package unnamed;

public final class ListFieldMerger extends ListMerger {
    @Override
    public final void mergeListsAt(long offset, Object message, Object other) {
        ProtoList target = (ProtoList) UnsafeAccess.getObject(offset, message);
        ProtoList source = (ProtoList) UnsafeAccess.getObject(offset, other);
        int size = target.size();
        int size2 = source.size();
        if (size > 0 && size2 > 0) {
            if (!((MutableProtoList) target).isMutable) {
                target = target.mutableCopyWithCapacity(size2 + size);
            }
            target.addAll(source);
        }
        // If the target is empty, the source list object itself is stored and then shared by both
        // messages. For example, sizes 0 and 3 store the source; sizes 2 and 0 keep the target.
        UnsafeAccess.putObject(offset, message, size > 0 ? target : source);
    }

    @Override
    public final void makeImmutableListAt(long offset, Object message) {
        MutableProtoList list = (MutableProtoList) UnsafeAccess.getObject(offset, message);
        if (list.isMutable) {
            list.isMutable = false;
        }
    }
}
