package render.output;

/** Horizontal and vertical alignment codes of a laid-out box. */
public class Alignment {
    public int horizontal;
    public int vertical;
}
