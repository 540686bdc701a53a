/*
 * Holds two parameters, each wrapping one int; neither the pair nor a parameter can change after
 * construction.
 */
package render.output;

/** Two numbered parameters. */
public final class ParamPair {
    public final Param first;
    public final Param second;

    public ParamPair(Param first, Param second) {
        this.first = first;
        this.second = second;
    }

    public static final class Param {
        public final int value;

        public Param(int value) {
            this.value = value;
        }
    }
}
