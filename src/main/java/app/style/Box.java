package app.style;

/** The box that content is laid out in. */
public class Box {
}
