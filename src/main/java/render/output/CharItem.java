package render.output;

/** One item (character) of a text builder. */
public interface CharItem {
}
