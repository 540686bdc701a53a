package app.style;

/** What owns a shape on a plot. */
public interface ShapeOwner
{
}
