/*
 * A modifier element contract that receives a Compose UI node through one dispatch method.
 */
package unnamed;

public interface NodeCallback extends ModifierElement {
    void dispatchNode(androidx.compose.ui.node.o node);
}
