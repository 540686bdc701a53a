package app.style;

import render.output.Margins;
import render.output.Rectangle;

/** A page style box of the render tree: its bounds and margins. */
public class BaseStyle extends ClipEntry {
    public Margins margins;
    public boolean visible;

    public BaseStyle(Rectangle bounds, Margins margins) {
        this.bounds = bounds;
        this.margins = margins;
    }
}
