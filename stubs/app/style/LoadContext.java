package app.style;

/** Stand-in for the RTF reader's load context: the group its warnings go to. */
public class LoadContext
{
    public ParentGroup parentGroup;
}
