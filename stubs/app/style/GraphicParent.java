package app.style;

/** Stand-in for the drawing model's container of graphics. */
public interface GraphicParent {
}
