/*
 * Holds a BigInteger and a string in two public, mutable fields.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerKey {
    public BigInteger number;
    public String text;
}
