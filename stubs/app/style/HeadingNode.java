package app.style;

/** Stand-in for the document model's paragraph with an outline level (1 to 9), a heading. */
public class HeadingNode extends ContainerNode
{
    public final int level;

    public HeadingNode(int level)
    {
        super(8);
        this.level = level;
    }

    public int getLevel() { return level; }
}
