/*
 * Holds two mutable BigInteger values, r and s, with no validation.
 */
package render.output;

import java.math.BigInteger;

public final class BigIntegerPair {

    public BigInteger r;
    public BigInteger s;

    public BigIntegerPair(BigInteger r, BigInteger s) {
        this.r = r;
        this.s = s;
    }
}
