package app.style;

/** What relative CSS lengths are measured against, in points. */
public class UnitContext {
    public double fontSize = 12;
    public double containerWidth;
}
