package app.style;

/** A length in hundredths of a point. */
public class PointValue {
    public final int value;

    public PointValue(int value) {
        this.value = value;
    }

    public double toPoints() {
        return value / 100.0;
    }
}
