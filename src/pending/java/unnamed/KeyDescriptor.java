/*
 * Holds a key's status, id, type and prefix, with value equality over all four fields.
 */
package unnamed;

import java.util.Arrays;

public final class KeyDescriptor {

  public final KeyStatus status;
  public final int keyId;
  public final String keyType;
  public final String keyPrefix;

  public KeyDescriptor(KeyStatus status, int keyId, String keyType, String keyPrefix) {
    this.status = status;
    this.keyId = keyId;
    this.keyType = keyType;
    this.keyPrefix = keyPrefix;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof KeyDescriptor)) {
      return false;
    }
    KeyDescriptor that = (KeyDescriptor) o;
    // status is compared by reference, and keyType and keyPrefix with equals, so both strings must
    // be non-null on this side.
    return status == that.status
        && keyId == that.keyId
        && keyType.equals(that.keyType)
        && keyPrefix.equals(that.keyPrefix);
  }

  @Override
  public final int hashCode() {
    // keyId is boxed into the array, so all four fields hash in the same order that equals checks
    // them.
    return Arrays.hashCode(new Object[] {status, keyId, keyType, keyPrefix});
  }

  @Override
  public final String toString() {
    return String.format(
        "(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')",
        status, keyId, keyType, keyPrefix);
  }
}
