/*
 * Three boolean flags, fixed at construction and passed as one immutable value to an expression
 * evaluation.
 */
package expr;

/** Options of one expression evaluation. */
public final class EvalOptions {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public EvalOptions(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
