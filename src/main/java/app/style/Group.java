package app.style;

/** A group of plot nodes drawn together. */
public class Group extends PlotNode
{
}
