package app.style;

/** An item of a linked list of nodes. */
public class ListItem
{
}
