/*
 * Adds no members; it only extends MarkerBase under its own name.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {
}
