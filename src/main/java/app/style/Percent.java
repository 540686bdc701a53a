package app.style;

/** A fraction (0.5 for 50%); kind 0 was given as a percentage, 1 as a fraction. */
public final class Percent extends Quantity {
    public Percent(double value, int kind) {
        super(value, kind);
    }
}
