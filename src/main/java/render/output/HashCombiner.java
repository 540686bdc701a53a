/*
 * Combines five hash codes into one int via IntMath.mix.
 */
package render.output;

public final class HashCombiner {
    public static int combine(int h1, int h2, int h3, int h4, int h5) {
        return IntMath.mix(h1 + h2 + h3, h4) + h5;
    }
}
