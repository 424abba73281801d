/*
 * Exposes one static int constant, which a static initializer sets to 0.
 */
package unnamed;

public abstract class DefaultValues {
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }
}
