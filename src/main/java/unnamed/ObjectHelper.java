package unnamed;

import java.util.Objects;

/** Null-safe equality and hash code helpers. */
public abstract class ObjectHelper {
  /**
   * Two nulls are equal; a single null is unequal.
   */
  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int hashAll(Object... objects) {
    // Hashes the arguments in order. No arguments gives 1.
    return Objects.hash(objects);
  }
}
