package app.style;

/** A row or frame height: rule 0 at least, 1 exact, 2 auto. */
public class RowHeight {
    public int rule;
    public double value;

    public void reset() {
        rule = 0;
        value = 0;
    }

    public void setHeight(double points) {
        value = points;
    }
}
