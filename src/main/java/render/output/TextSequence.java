/*
 * Declares text made of TextItem segments that can be iterated, searched, copied and rewritten by
 * substring replacement.
 */
package render.output;

/** Text made of items. */
public interface TextSequence extends Iterable<TextItem> {
    int indexOf(String substring);

    TextItem getSegment(int index);

    String getText();

    TextSequence copy();

    TextSequence replace(String oldText, String newText);

    int getLength();
}
