package app.style;

import app.util.PhysicalFont;
import render.output.ProviderSet;

/** Stand-in for the font system's default font: Times New Roman's substitute in the style asked, else plain. */
public class DefaultSubstitution
{
    public PhysicalFont substitute(String name, int style, FontFamilyEntry family, ProviderSet chain)
    {
        NameSubstitution names = new NameSubstitution();
        PhysicalFont f = names.substitute("Times New Roman", style, family, chain);
        return f != null ? f : names.substitute("Times New Roman", 0, family, chain);
    }
}
