/*
 * Declares one method through which an implementer exposes a gn2 instance.
 */
package unnamed;

public interface ComponentStoreOwner {
    gn2 getComponentStore();
}
