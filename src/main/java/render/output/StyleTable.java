package render.output;

/** The style table that imported elements are styled from. */
public class StyleTable {
}
