package app.style;

import java.util.BitSet;

/** Stand-in for the document model's settings: its option flags. */
public class DocumentSettings
{
    public final Flags options = new Flags();
    /** The nodes a field walk passes over, or null for the walk's own default. */
    public NodeFilter filter;

    public static class Flags extends BitSet
    {
        public void setFlag(int flag, boolean on) { set(flag, on); }
    }
}
