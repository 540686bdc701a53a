package app.style;

/** How a box is placed: in the flow unless it is a FloatingPlacement. */
public class Placement {
}
