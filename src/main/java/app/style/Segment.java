/*
 * A text item whose text is set once at construction and returned unchanged by asText.
 */
package app.style;

import render.output.TextItem;

/** A segment of text. */
public class Segment extends TextItem {
    public final String text;

    public Segment(String text) {
        this.text = text;
    }

    @Override
    public String asText() {
        return text;
    }
}
