package app.style;

import app.util.PhysicalFont;
import app.util.SystemFonts;
import java.util.List;
import render.output.Provider;

/** Stand-in for the font system's default source: the machine's fonts. */
public class DefaultProvider extends Provider
{
    @Override
    public List<PhysicalFont> fonts() { return SystemFonts.all(); }
}
