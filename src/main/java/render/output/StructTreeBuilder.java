/*
 * Builds a PDF structure tree from document visitor events. Each start event creates an element
 * and pushElement attaches it under the element on top of the stack, so nesting in the document
 * becomes nesting in the tree. The matching end event pops it, so starts and ends must come in
 * pairs. Marked content and annotations recorded in the document's structure data are attached to
 * the current element as leaves. Footnotes and endnotes also get numbered IDs through idCounter.
 */
package render.output;

import java.util.Objects;

import docmodel.DocumentVisitor;
import rtf.RtfListWriter;

/** Builds the structure tree of a tagged document while its content is visited. */
public final class StructTreeBuilder extends DocumentVisitor {
    /**
     * The document that supplies the structure data and owns every element created here.
     */
    public PdfDocument document;
    /**
     * The open elements, innermost on top. It must already hold a root before the first push,
     * because pushElement rejects a null top.
     */
    public NodeStack<StructNode> stack = new NodeStack<>();
    /**
     * Numbers notes. Its count gives the next note index, and its value maps each index to the
     * note element's reference.
     */
    public RtfListWriter idCounter = new RtfListWriter(3, null);
    public StructTreeRoot parent;

    @Override
    public final void endTable() {
        // Every end handler only pops, so it must match a start that pushed.
        stack.pop();
    }

    @Override
    public final void endImage() {
        stack.pop();
    }

    @Override
    public final void endFootnote() {
        stack.pop();
    }

    @Override
    public final void endTableRow() {
        stack.pop();
    }

    @Override
    public final void startFootnote() {
        // Footnotes are pushed like other elements and also registered under a new note index.
        addNoteElement("/Footnote");
    }

    @Override
    public final void startListBody() {
        pushElement(new StructElement(document, "/LBody", ""));
    }

    @Override
    public final void endListLabel() {
        stack.pop();
    }

    @Override
    public final void startListLabel() {
        pushElement(new StructElement(document, "/Lbl", ""));
    }

    @Override
    public final void endListItem() {
        stack.pop();
    }

    @Override
    public final void startListItem() {
        pushElement(new StructElement(document, "/LI", ""));
    }

    @Override
    public final void endAnnotation() {
        stack.pop();
    }

    @Override
    public final void startAnnotation() {
        pushElement(new StructElement(document, "/Annotation", ""));
    }

    @Override
    public final void startTableImage(TableBlock table) {
        // A table drawn as an image becomes a figure element carrying the table's title.
        pushElement(new FigureElement(document, table.title));
    }

    @Override
    public final void endEndnote() {
        stack.pop();
    }

    @Override
    public final void startEndnote() {
        addNoteElement("/Endnote");
    }

    @Override
    public final void startImage(ImageBlock image) {
        pushElement(new FigureElement(document, image));
    }

    @Override
    public final void endTableImage() {
        stack.pop();
    }

    @Override
    public final void endAnnot() {
        stack.pop();
    }

    @Override
    public final void endTocItem() {
        stack.pop();
    }

    @Override
    public final void startTocItem() {
        pushElement(new StructElement(document, "/TOCI", ""));
    }

    @Override
    public final void endToc() {
        stack.pop();
    }

    @Override
    public final void startToc() {
        pushElement(new StructElement(document, "/TOC", ""));
    }

    @Override
    public final void endHyperlink() {
        stack.pop();
    }

    @Override
    public final void endTextbox() {
        stack.pop();
    }

    @Override
    public final void startTextbox() {
        pushElement(new StructElement(document, "/Textbox", ""));
    }

    @Override
    public final void endParagraph() {
        stack.pop();
    }

    @Override
    public final void startTableRow() {
        pushElement(new StructElement(document, "/TR", ""));
    }

    @Override
    public final void startTable(TableBlock table) {
        String value = table.title;
        pushElement(new StructElement(document, "/Table", value));
    }

    @Override
    public final void endList() {
        stack.pop();
    }

    @Override
    public final void endDocument() {
        stack.pop();
    }

    @Override
    public final void endDrawing() {
        stack.pop();
    }

    @Override
    public final void startDocument() {
        pushElement(new StructElement(document, "/Document", ""));
    }

    /**
     * Attaches one recorded marked-content item to the element that is currently open.
     */
    @Override
    public final void addMarkedContent(MarkedContentEvent event) {
        StructureData structure = this.document.structure;
        int id = event.index;
        MarkedContent entry = (MarkedContent) ((IntTable) structure.markedContents).get(id);
        // An index with no recorded entry is ignored.
        if(entry == null) {
            return;
        }

        StructNode current = stack.peek();
        int typeId = entry.typeId;
        String label = entry.label;
        MarkedContentRef ref = new MarkedContentRef(typeId, label);
        // The reference is added to the open element's kids, and the entry's parent is set to that
        // element.
        DrawingUtil.addItem(current.kids, ref);

        entry.parent = current;
    }

    @Override
    public final void startParagraph(NumberedBlock block) {
        // For example, number 0 gives /H1, number 5 gives /H6, and number 6 or higher gives /P.
        int level = block.number;
        // Outline levels below 6 become headings /H1../H6, the rest plain paragraphs.
        addNewElement(level >= 6 ? "/P" : MessageFormat.format("{0}{1}", "/H", Integer.valueOf(level + 1)), "");
    }

    @Override
    public final void endListBody() {
        stack.pop();
    }

    @Override
    public final void startHyperlink(HyperlinkBlock hyperlink) {
        String uri = hyperlink.uri;
        // The link's URI is passed as the element's text.
        StructElement link = new StructElement(document, "/Link", uri);
        pushElement(link);
        // The link is pushed first, so any annotation found here becomes a kid of the link itself.
        linkAttributes(link, hyperlink);
    }

    @Override
    public final void startAnnot(AnnotBlock block) {
        StructElement annot = new StructElement(document, "/Annot", null);
        pushElement(annot);
        linkAttributes(annot, block);
    }

    @Override
    public final void startList(ListBlock list) {
        // A list element is built from the list's numbering setting.
        pushElement(new ListElement(document, list.numbering));
    }

    @Override
    public final void startDrawing(DrawingBlock drawing) {
        int kind = drawing.kind;
        String text = drawing.text;
        String altText = drawing.altText;
        // Kind 1 becomes a formula and any other kind a figure. Both carry the drawing's text and
        // alternative text.
        String role = kind == 1 ? "/Formula" : "/Figure";
        pushElement(new FigureElement(document, role, text, altText));
    }

    public StructTreeBuilder(PdfDocument document) {
        super(1);
        this.document = document;
    }

    /**
     * Adds the annotation recorded under the block's number as a kid of the element and marks the
     * element as its parent.
     */
    public final void linkAttributes(StructElement element, NumberedBlock block) {
        int index = block.number;
        // A negative number means there is no linked annotation.
        if(index < 0) {
            return;
        }

        AnnotationEntry entry = (AnnotationEntry) ((IntTable) this.document.structure.annotations).get(index);
        if(entry == null) {
            return;
        }

        Annotation annotation = entry.annotation;
        String pageRef = entry.pageRef;
        AnnotationRef ref = new AnnotationRef(annotation, pageRef);
        DrawingUtil.addItem(element.kids, ref);
        entry.parent = element;
    }

    /**
     * Order matters here. The parent link and the kid entry are set against the old top before the
     * element is pushed and becomes the new top.
     */
    public final void pushElement(StructElement element) {
        StructNode top = this.stack.peek();
        // Throws NullPointerException when the stack has no open element to attach to.
        Objects.requireNonNull(top);
        element.parent = top;
        DrawingUtil.addItem(top.kids, new ElementRef(element));
        stack.push(element);
    }

    public final StructElement addNewElement(String name, String text) {
        StructElement element = new StructElement(this.document, name, text);
        pushElement(element);
        return element;
    }

    /**
     * Note indexes come from idCounter. Each call takes the current count and raises it by one, so
     * notes are numbered in the order they start.
     */
    public final void addNoteElement(String name) {
        StructElement element = addNewElement(name, "");
        int noteIndex = this.idCounter.count;
        this.idCounter.count = noteIndex + 1;
        ((ListSet)this.idCounter.value).put(noteIndex, element.reference());
        element.noteId = RtfListWriter.formatNoteName(noteIndex);
    }
}
