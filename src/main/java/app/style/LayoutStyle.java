package app.style;

/** A layout style that text formatting is measured against. */
public class LayoutStyle {
    public double bounds;
    public double size;
    public double angle;
    /** The units its size is given in (bits as {@link UnitContext#resolve} reads them). */
    public int sizeUnits = 1;
    /** Cleared when bounds or angle change, until the layout is measured again. */
    public boolean valid = true;

    public void invalidate() {
        valid = false;
    }
}
