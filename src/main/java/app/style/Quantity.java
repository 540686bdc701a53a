package app.style;

/** An amount with a kind code. */
public abstract class Quantity {
    public final double value;
    public final int kind;

    protected Quantity(double value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
