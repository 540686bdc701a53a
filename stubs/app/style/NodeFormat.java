package app.style;

/** Stand-in for an inline node's format. */
public class NodeFormat
{
}
