package app.style;

/** Stand-in for the RTF reader's wrapper around a load context: it sends warnings to the same group. */
public class LoadContextWrapper extends LoadContext
{
    public final LoadContext root;

    public LoadContextWrapper(LoadContext root)
    {
        this.root = root;
        this.parentGroup = root == null ? null : root.parentGroup;
    }
}
