package app.style;

import app.util.PhysicalFont;
import render.output.CacheEntry;
import render.output.ProviderSet;

/**
 * Stand-in for the font system's resolvers. The fontconfig-like one (byWords) takes a font whose
 * family holds every word of the name; the table one maps a generic family word (mono, serif,
 * sans) to the first font whose family ends with it.
 */
public class CacheResolver
{
    public final boolean byWords;

    public CacheResolver(boolean byWords) { this.byWords = byWords; }

    public CacheEntry resolve(String name, int style, FontFamilyEntry family, ProviderSet chain)
    {
        String key = name.toLowerCase();
        for (render.output.Provider p : chain.providers)
        {
            for (PhysicalFont f : p.fonts())
            {
                if (f.style != style) continue;
                String fam = f.name.toLowerCase();
                if (byWords ? fam.contains(key) && !fam.equals(key) : key.endsWith("mono") && fam.endsWith("mono")
                        || key.endsWith("serif") && !key.endsWith("sans serif") && fam.endsWith(" serif")
                        || key.endsWith("sans") && fam.endsWith(" sans"))
                    return new CacheEntry(chain.find(f.name, style));
            }
        }
        return null;
    }
}
