package app.style;

/** The box that holds a text block's children, of the block's display type. */
public class ZeroBox extends NodeList
{
    public final int displayType;
    public LineSpec lineSpec;

    public ZeroBox(int displayType)
    {
        this.displayType = displayType;
    }

    public static ZeroBox create(int displayType)
    {
        return new ZeroBox(displayType);
    }

    public void applyLineSpec(LineSpec spec)
    {
        lineSpec = spec;
    }
}
