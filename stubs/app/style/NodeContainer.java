package app.style;

/** Stand-in for the engine's container of parse nodes. */
public class NodeContainer
{
}
