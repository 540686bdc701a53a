/*
 * Builds exponent and logarithm tables for a prime field from a generator, then does field
 * addition, subtraction, multiplication and inversion through them, and makes constant and
 * monomial polynomials over the field. The constructor fills expTable before logTable, because the
 * logs are read back from it.
 */
package modulus;

import polynomial.ModulusPolynomial;

/** Arithmetic modulo a prime (929 with generator 3 by default), for mod-929 error correction. */
public final class ModulusField {
    public static final ModulusField DEFAULT = new ModulusField(929, 3);

    private final int modulus;
    private final int[] expTable;
    private final int[] logTable;
    public final ModulusPolynomial zero;
    public final ModulusPolynomial one;

    public ModulusField(int modulus, int generator) {
        this.modulus = modulus;
        // expTable[i] holds generator^i mod modulus; with 929 and 3, expTable[0] is 1, expTable[1]
        // is 3 and expTable[2] is 9.
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        // For a prime modulus, expTable[modulus - 1] is 1 again, so stopping one short keeps
        // logTable[1] at 0; logTable[0] is never set, which is why log and inverse reject 0.
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new ModulusPolynomial(this, new int[]{0});
        one = new ModulusPolynomial(this, new int[]{1});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int subtract(int a, int b) {
        // Adding modulus first keeps the result non-negative for inputs in 0..modulus-1, e.g.
        // subtract(2, 5) with 929 gives 926.
        return (modulus + a - b) % modulus;
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse is g^(modulus-1-log a); for a = 1 this is expTable[928] with the default
        // field, which is 1.
        return expTable[modulus - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo modulus - 1, the order of the multiplicative group; multiply(3, 9)
        // is expTable[1 + 2], which is 27.
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }

    public ModulusPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        // The leading coefficient comes first, so buildMonomial(2, 5) gives {5, 0, 0}, meaning
        // 5x².
        final int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new ModulusPolynomial(this, coefficients);
    }
}
