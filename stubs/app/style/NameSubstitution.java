package app.style;

import app.util.PhysicalFont;
import render.output.ProviderSet;

/** Stand-in for the font system's name substitution table: common fonts and the free fonts that stand for them. */
public class NameSubstitution
{
    public static final String[][] TABLE = {
        { "Arial", "Liberation Sans", "DejaVu Sans" },
        { "Helvetica", "Liberation Sans", "DejaVu Sans" },
        { "Times New Roman", "Liberation Serif", "DejaVu Serif" },
        { "Courier New", "Liberation Mono", "DejaVu Sans Mono" },
    };

    public PhysicalFont substitute(String name, int style, FontFamilyEntry family, ProviderSet chain)
    {
        for (String[] row : TABLE)
        {
            if (!row[0].equalsIgnoreCase(name)) continue;
            for (int i = 1; i < row.length; i++)
            {
                PhysicalFont f = chain.find(row[i], style);
                if (f != null) return f;
            }
        }
        return null;
    }
}
