/*
 * Holds a polynomial as a coefficient array, highest degree first, which the constructor
 * normalises so the first entry is non-zero unless the polynomial is zero. Each arithmetic method
 * builds a new polynomial through that constructor and does every coefficient operation through
 * the field. For zero inputs, multiply and scale return the field's shared zero polynomial.
 */
package polynomial;

import modulus.ModulusField;

/** A polynomial over a {@link ModulusField}; coefficients run from the highest degree down. */
public final class ModulusPolynomial {
    public final ModulusField field;
    public final int[] coefficients;

    public ModulusPolynomial(ModulusField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // Leading zeros are stripped, but the last element is kept: {0, 0} becomes {0} and {0, 3,
        // 1} becomes {3, 1}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        // Without leading zeros the caller's array is kept as given, so later writes to it change
        // this polynomial.
        this.coefficients = first == 0 ? coefficients
                : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        // This relies on the normalisation: only the zero polynomial keeps a zero first
        // coefficient.
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        // Degrees count from the end: for {3, 1}, meaning 3x + 1, getCoefficient(0) is 1 and
        // getCoefficient(1) is 3.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        // This is Horner's rule from the highest coefficient down: {3, 1} at a = 2 gives 3, then
        // 3·2 + 1 = 7.
        int result = 0;
        for (int c : coefficients) {
            result = field.add(field.multiply(a, result), c);
        }
        return result;
    }

    public ModulusPolynomial add(ModulusPolynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        final int[] sum = new int[large.length];
        // diff lines the shorter array up with the low-degree end; the top diff coefficients of
        // the longer one are copied unchanged.
        final int diff = large.length - small.length;
        System.arraycopy(large, 0, sum, 0, diff);
        for (int i = diff; i < large.length; i++) {
            sum[i] = field.add(small[i - diff], large[i]);
        }
        return new ModulusPolynomial(field, sum);
    }

    public ModulusPolynomial subtract(ModulusPolynomial other) {
        return other.isZero() ? this : add(other.negative());
    }

    public ModulusPolynomial negative() {
        final int[] negated = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            negated[i] = field.subtract(0, coefficients[i]);
        }
        return new ModulusPolynomial(field, negated);
    }

    public ModulusPolynomial multiply(ModulusPolynomial other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        // The product has m + n - 1 coefficients, and term i times term j lands at index i + j,
        // since indices count down from the highest degree.
        final int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] = field.add(product[i + j], field.multiply(coefficients[i], other.coefficients[j]));
            }
        }
        return new ModulusPolynomial(field, product);
    }

    public ModulusPolynomial scale(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        final int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new ModulusPolynomial(field, product);
    }
}
