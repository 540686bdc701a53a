package app.style;

/** Access to a shape from the code that draws it. */
public interface ShapeAccessor
{
}
