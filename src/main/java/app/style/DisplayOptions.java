/*
 * Holds mutable display settings with defaults set in the constructor. copy makes a field-by-field
 * duplicate, and the setters guard label, mode and kind.
 */
package app.style;

import render.output.StringUtil;

public final class DisplayOptions implements Cloneable
{
    public int width;
    public int height;
    
    public int offset;
    public int step;
    public int scale;
    
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    
    public boolean visible;

    public boolean bold;
    public boolean italic;

    public int kind;
    public String label;

    public int mode;
    public int dayLength;
    
    /**
     * Fields not set here, such as sizes, margins and style flags, keep Java's zero and false
     * defaults.
     */
    public DisplayOptions()
    {
        offset = 0;
        step = 0;
        scale = 1;
        
        visible = true;

        kind = 0;
        label = "";
        mode = 1;
        dayLength = 1440;
    }
    
    public final DisplayOptions copy()
    {
        DisplayOptions clone;
        try
        {
            clone = (DisplayOptions)this.clone();
        }
        catch(CloneNotSupportedException e)
        {
            // This cannot happen in practice, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
        return clone;
    }
    
    public final void setLabel(String label)
    {
        // An empty label is ignored, and the current label stays.
        if(StringUtil.isNotEmpty(label))
            this.label = label;
    }
    public final void setMode(int mode)
    {
        // -1 is rejected; any other value is stored without a check.
        if(mode == -1)
            throw new IllegalArgumentException("This enum value is not allowed.");
        this.mode = mode;
    }
    public final void setKind(int kind)
    {
        if(kind == -1)
            throw new IllegalArgumentException("This enum value is not allowed.");
        this.kind = kind;
    }
}
