package app.style;

import java.util.ArrayDeque;

/** Stand-in for the RTF reader's stack of group formatting states; it starts with one state. */
public class FormatStateStack extends ArrayDeque<FormatState>
{
    public final Object owner;

    public FormatStateStack(Object owner)
    {
        this.owner = owner;
        push(new FormatState());
    }
}
