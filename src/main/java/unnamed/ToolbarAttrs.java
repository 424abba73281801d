/*
 * Holds one shared array of three integer ids.
 */
package unnamed;

public abstract class ToolbarAttrs {
    public static final int[] attrIds = {2130968619, 2130968620, 2130968621};
}
