package app.style;

import java.util.ArrayList;
import render.output.TextItem;

/** Builds a segment list: text is cut into runs of whitespace and of other characters. */
public class SequenceBuilder {
    public final ArrayList<TextItem> items;
    /** The resources written for an export (see StylesheetWriter). */
    public final ArrayList<ResourceEntry> entries = new ArrayList<>();

    public SequenceBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public SequenceBuilder(boolean ignored) {
        this(0);
    }

    public SequenceBuilder(int capacity, ParseOptions options) {
        this(capacity);
    }

    public SequenceBuilder(SegmentList list) {
        items = new ArrayList<>(java.util.Arrays.asList(list.segments));
    }

    public void appendText(String text, ParseOptions options) {
        int start = 0;
        for (int i = 1; i <= text.length(); i++)
            if (i == text.length() || Character.isWhitespace(text.charAt(i)) != Character.isWhitespace(text.charAt(start))) {
                items.add(new Segment(text.substring(start, i)));
                start = i;
            }
    }

    /** Replaces every occurrence in the joined text and cuts the result again. */
    public void replaceAll(String oldText, String newText) {
        StringBuilder text = new StringBuilder();
        for (TextItem item : items)
            text.append(item.asText());
        items.clear();
        appendText(text.toString().replace(oldText, newText), null);
    }

    public SegmentList build() {
        return new SegmentList(items);
    }
}
