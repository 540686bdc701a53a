package app.style;

/** Loaded by ShapeTransform's static block; a transform starts from no offset, no size, no rotation. */
public final class TransformDefaults
{
}
