package render.output;

/** Measures characters of a text line. */
public interface TextMeasurer {
    float measureChar(int index, float height);
}
