package app.style;

/** A table in a child's box tree, with the lines counted for it (-1 when not counted). */
public class TableLineRef extends ListItem
{
    public int lineCount = -1;
}
