package app.style;

/** Settings a child passes to a block box that it opens. */
public class BlockSpec
{
}
