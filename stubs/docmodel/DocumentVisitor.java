// Stand-in for the document engine's visitor: one callback per start and end of each block kind, all empty here.
package docmodel;

import render.output.AnnotBlock;
import render.output.DrawingBlock;
import render.output.HyperlinkBlock;
import render.output.ImageBlock;
import render.output.ListBlock;
import render.output.MarkedContentEvent;
import render.output.NumberedBlock;
import render.output.TableBlock;

public abstract class DocumentVisitor {
    /** How the visitor is driven; kept for the engine. */
    public final int mode;

    protected DocumentVisitor(int mode) {
        this.mode = mode;
    }

    public void endTable() {
    }

    public void endImage() {
    }

    public void endFootnote() {
    }

    public void endTableRow() {
    }

    public void startFootnote() {
    }

    public void startListBody() {
    }

    public void endListLabel() {
    }

    public void startListLabel() {
    }

    public void endListItem() {
    }

    public void startListItem() {
    }

    public void endAnnotation() {
    }

    public void startAnnotation() {
    }

    public void startTableImage(TableBlock table) {
    }

    public void endEndnote() {
    }

    public void startEndnote() {
    }

    public void startImage(ImageBlock image) {
    }

    public void endTableImage() {
    }

    public void endAnnot() {
    }

    public void endTocItem() {
    }

    public void startTocItem() {
    }

    public void endToc() {
    }

    public void startToc() {
    }

    public void endHyperlink() {
    }

    public void endTextbox() {
    }

    public void startTextbox() {
    }

    public void endParagraph() {
    }

    public void startTableRow() {
    }

    public void startTable(TableBlock table) {
    }

    public void endList() {
    }

    public void endDocument() {
    }

    public void endDrawing() {
    }

    public void startDocument() {
    }

    public void addMarkedContent(MarkedContentEvent event) {
    }

    public void startParagraph(NumberedBlock block) {
    }

    public void endListBody() {
    }

    public void startHyperlink(HyperlinkBlock hyperlink) {
    }

    public void startAnnot(AnnotBlock block) {
    }

    public void startList(ListBlock list) {
    }

    public void startDrawing(DrawingBlock drawing) {
    }
}
