/*
 * Immutable holder of one boolean; the two-argument constructor stores only enabled.
 */
package unnamed;

public final class BooleanFlag {

    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanFlag(boolean enabled, int flags) {
        this.enabled = enabled;
    }
}
