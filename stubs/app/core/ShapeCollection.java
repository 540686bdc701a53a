package app.core;

import java.util.ArrayList;

/** Stand-in for the drawing engine's shape collection: the shapes in order. */
public class ShapeCollection extends ArrayList<DrawingShape>
{
}
