package app.style;

import render.output.HashIndex;
import render.output.StringKey;

/** Stand-in for the document model's style collection, indexed by style key. */
public class StyleMap
{
    public final HashIndex index = new HashIndex();

    public void add(StringKey key, StyleEntry style) { index.put(key, style); }
}
