/*
 * Declares a builder that pairs each character with a CharItem. Its edits return a TextBuilder so
 * calls can be chained, and toText turns the result into a TextValue.
 */
package render.output;

import java.util.ArrayList;

/** Builds text item by item. */
public interface TextBuilder {
    TextBuilder replace(String target, String replacement);

    TextBuilder insert(String text, int offset, ArrayList<CharItem> args);

    TextBuilder insertChar(int index, char ch, CharItem item);

    TextBuilder setChar(int index, char ch, CharItem item);

    TextBuilder append(String text, CharItem item);

    TextBuilder appendItem(CharItem item);

    CharItem itemAt(int index);

    TextBuilder pad(int count, CharItem item);

    TextBuilder remove(int start, int count);

    TextBuilder appendCharacter(char ch, CharItem item);

    /**
     * setLength returns nothing, so it cannot sit inside a chain of edits.
     */
    void setLength(int length);

    int getLength();

    TextValue toText();
}
