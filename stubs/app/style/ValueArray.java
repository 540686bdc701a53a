package app.style;

import app.util.PhysicalFont;

/** Stand-in for the document model's lazily built array of a family's fonts, one per style 0-3. */
public class ValueArray
{
    public Object values;

    public void ensureValues()
    {
        if (values == null) values = new PhysicalFont[4];
    }
}
