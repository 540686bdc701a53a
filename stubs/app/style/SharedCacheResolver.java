package app.style;

import app.util.PhysicalFont;
import render.output.CacheEntry;
import render.output.ProviderSet;

/** Stand-in for the font system's font-info resolver: the document family's alternative name. */
public class SharedCacheResolver
{
    public CacheEntry resolve(String name, int style, FontFamilyEntry family, ProviderSet chain)
    {
        PhysicalFont f = family == null || family.value == null ? null : chain.find(family.value, style & ~3);
        return f == null ? null : new CacheEntry(f);
    }
}
