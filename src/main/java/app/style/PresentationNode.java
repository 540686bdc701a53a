package app.style;

/** A presentation point of a diagram's data model. */
public class PresentationNode
{
}
