package app.style;

/** A placement that floats the box free of the text flow. */
public class FloatingPlacement extends Placement {
}
