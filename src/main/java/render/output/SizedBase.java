package render.output;

/** Something that may be empty. */
public interface SizedBase {
    boolean isEmpty();
}
