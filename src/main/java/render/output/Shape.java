package render.output;

/** Something drawn: a shape item, a raster, a group. */
public interface Shape {
}
