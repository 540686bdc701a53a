/*
 * Collects footnotes and endnotes in two lists and writes each list as an HTML block: a horizontal
 * rule followed by one div per note, with the div's id taken from the note's anchor id. Series 0
 * selects the endnote list and the A numbering options and counter; any other value selects the
 * footnote list and the B ones. While a note's content is written, currentNote holds that note,
 * and writeNoteBackLink reads it to link back to the note's reference. noteId builds ids from the
 * per-series counters, which the constructor sets to 1.
 */
package app.style;

import java.util.ArrayList;
import render.output.DecimalFormatter;
import render.output.FormatCache;
import render.output.MessageFormat;

/** Writes footnotes and endnotes to HTML with note backlinks. */
public final class FootnoteRenderer {
    public ArrayList<NoteEntry> endNotes;
    public ArrayList<NoteEntry> footNotes;
    public boolean sectionOpen;
    public int startA;
    public int startB;
    public int autoCounterA;
    public int autoCounterB;
    public boolean autoNumbered;
    public NumberingOptions numberFormatA;
    public NumberingOptions numberFormatB;
    public WriterContext context;
    public LinkWriter blockWriter;
    public NoteEntry currentNote;
    public NoteSeries noteSeries;
    public TextRunWriter noteStyle;
    public boolean inNote;
    public NoteState noteState;

    /** Creates a renderer whose note counters start at one. */
    public FootnoteRenderer(WriterContext context, LinkWriter blockWriter, NoteSeries noteSeries,
            TextRunWriter noteStyle, NumberingOptions numberFormatA,
            NumberingOptions numberFormatB, boolean autoNumbered) {
        this.context = context;
        this.blockWriter = blockWriter;
        this.noteSeries = noteSeries;
        this.noteStyle = noteStyle;
        this.numberFormatA = numberFormatA;
        this.numberFormatB = numberFormatB;
        autoCounterA = 1;
        autoCounterB = 1;
        // Start numbers are read once here from the numbering options; writeNotes reads them again
        // from the options rather than from these fields.
        startA = ((NoteNumbering) numberFormatA).getStartNumber();
        startB = ((NoteNumbering) numberFormatB).getStartNumber();
        this.autoNumbered = autoNumbered;
        endNotes = new ArrayList<>();
        footNotes = new ArrayList<>();
    }

    /** Returns the note list backing the given series. */
    public final ArrayList<NoteEntry> notesOf(int type) {
        ArrayList<NoteEntry> result;
        // Only 0 maps to endnotes; 1, 2 or a negative value all give the footnote list.
        if (type == 0)
            result = endNotes;
        else
            result = footNotes;
        return result;
    }

    /** Writes the collected notes of the given type after a separator rule, then clears them. */
    public final void writeNotes(int type) {
        ArrayList<NoteEntry> l;
        l = notesOf(type);
        if (l.size() > 0) { ((HtmlWriterContext) context).writer.startElement("hr",
                    1);
            StyleDeclaration attrs = new StyleDeclaration();
            attrs.putPercent("width", 33.d);
            attrs.putLength("height", 1.d, 6);
            attrs.putString("text-align", "left");
            // The -aw-footnote-* properties are emitted only when auto numbering is on, carrying
            // the series, its number style and its start number from the matching options.
            if (autoNumbered) {
                attrs.putNumber("-aw-footnote-type", type);
                attrs.putNumber("-aw-footnote-numberstyle", ((NoteNumbering) (type == 1
                        ? numberFormatB : numberFormatA)).getNumberStyle());
                attrs.putNumber("-aw-footnote-startnumber", ((NoteNumbering) (type == 0
                        ? numberFormatA : numberFormatB)).getStartNumber());
            }
            ((HtmlWriterContext) context).styleWriter.writeStyle(attrs);
            DocumentWriter hrWriter = ((HtmlWriterContext) context).writer;
            // The writer's current element is passed to MessageFormat.check together with the
            // expected name before it is closed, pairing each endElement with the element opened
            // above.
            MessageFormat.check(((WriterStatus) hrWriter.state).currentElement, "hr");
            hrWriter.endElement();
            // currentNote is set before the note's content is written and reset to null after its
            // div closes, so it refers to this note only while that content is being written.
            for (NoteEntry n: (type == 0) ? endNotes : footNotes) {
                currentNote = n;
                inNote = true;
                ((HtmlWriterContext) context).writer.startElement("div",
                    0);
                ((HtmlWriterContext) context).writer.writeAttribute("id", n.anchorId);
                if (autoNumbered) {
                    attrs = new StyleDeclaration();
                    attrs
                               .putNumber("-aw-footnote-isauto",
                            (double) (n.note.isAuto ? 1 : 0));
                    ((HtmlWriterContext) context).styleWriter.writeStyle(attrs);
                }
                n.note.writeTo(((HtmlWriterContext) context).contentWriter);
                DocumentWriter divWriter = ((HtmlWriterContext) context).writer;
                MessageFormat.check(((WriterStatus) divWriter.state).currentElement, "div");
                divWriter.endElement();
                currentNote = null;
            }
            // Clearing the list after writing means a later call for the same series writes only
            // notes added since, and an empty list writes no rule at all.
            if (type == 0)
                endNotes.clear();
            else
                footNotes.clear();
        } }

    /** Writes the current note's text inside a link to its reference. */
    public final void writeNoteBackLink(RenderContext doc) {
        blockWriter.beginLink(currentNote.referenceId, true, false);
        String text = currentNote.text;
        // When the note style is disabled, the link is still opened and closed, just with no text
        // inside.
        if (noteStyle.enabled)
            noteStyle.writeText(doc, text, 3, false);
        blockWriter.endLink();
    }

    /** Appends the current counter of the given note type to the prefix. */
    public final String noteId(String sub, int type) {
        // The counter is read but not advanced here; for a fresh renderer it is 1, so "1" is
        // appended to the builder returned by androidx.activity.b_2.a.
        int n = (type == 0 ? autoCounterA : autoCounterB);
        StringBuilder builder = androidx.activity.b_2.a(sub);
        ThreadLocal<DecimalFormatter> formatter = FormatCache.FORMATTER;
        return builder.append(Integer.toString(n)).toString();
    }
}
