/*
 * Node that delegates through L0 to two children. One is an h built from enabled, label, role and
 * onClick. The other is a g built from enabled, the interaction source, onClick and the inherited
 * field P. N0 returns the g.
 */
package unnamed;

public final class SelectableNode extends androidx.compose.foundation.a {
    public final androidx.compose.foundation.h semanticsNode;
    public final androidx.compose.foundation.g selectableNode;

    public SelectableNode(InteractionSourceHandle interactionSource, boolean enabled, String label, RoleValue role, ZeroArgFunction onClick) {
        // The superclass receives the same interaction source, enabled flag and click handler that
        // both children are given.
        super(interactionSource, enabled, onClick);
        androidx.compose.foundation.h semantics = new androidx.compose.foundation.h(enabled, label, role, onClick, null, null);
        this.L0(semantics);
        this.semanticsNode = semantics;
        androidx.compose.foundation.g pointerInput = new androidx.compose.foundation.g(enabled, interactionSource, onClick, this.P);
        this.L0(pointerInput);
        this.selectableNode = pointerInput;
    }

    @Override
    public final androidx.compose.foundation.b N0() {
        return this.selectableNode;
    }
}
