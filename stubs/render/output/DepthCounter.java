package render.output;

/** Stand-in for the RTF writer's table nesting counter: the nesting level and the x offset it adds. */
public class DepthCounter
{
    public int level;
    public int offset;

    public int getOffset() { return offset; }
}
