package render.output;

import app.util.PhysicalFont;
import java.util.List;

/** Stand-in for the font system's font source: the fonts it offers. */
public abstract class Provider {
    public abstract List<PhysicalFont> fonts();
}
