package render.output;

/** A drawing style. */
public class Style {
}
