package render.output;

import java.util.ArrayList;

/** A set of styles. */
public class StyleSet extends ArrayList<Style> {
}
