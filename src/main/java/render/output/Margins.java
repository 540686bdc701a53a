package render.output;

/** The margins around a page style's bounds. */
public class Margins {
}
