package render.output;

/** Ids for SVG definitions: a letter per kind and a count per kind, such as "f1" or "c2". */
public class IdGenerator {
    /** Kinds 0 image, 1 font, 2 gradient, 3 texture, 4 clip, 5 raster, 6 other. */
    private static final String PREFIXES = "ifgtcro";
    private final int[] counts;

    public IdGenerator(int kinds) {
        counts = new int[kinds];
    }

    public String generate(int kind) {
        return PREFIXES.charAt(kind) + Integer.toString(++counts[kind]);
    }
}
