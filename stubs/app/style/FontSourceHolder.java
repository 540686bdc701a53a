package app.style;

import app.util.FontSubstituter;

/** Stand-in for the font system's holder of the current font source, read under its lock. */
public class FontSourceHolder
{
    public final Object lock = new Object();
    public Object source = new FontSubstituter();
}
