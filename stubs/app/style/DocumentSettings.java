package app.style;

import java.util.BitSet;

/** Stand-in for the document model's settings: its option flags. */
public class DocumentSettings
{
    public final Flags options = new Flags();

    public static class Flags extends BitSet
    {
        public void setFlag(int flag, boolean on) { set(flag, on); }
    }
}
