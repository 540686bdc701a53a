/*
 * Walks the children of a customXml element and passes each child other than customXmlPr to the
 * reader chosen by level. Level 1 uses the stored block reader, 2 the row reader, 3 the cell
 * reader and 4 the inline reader, and the last two also receive the condition.
 */
package app.style;

import render.output.StringSwitch;
import render.output.XmlReaderBase;

// Reader for customXml markup; the content is read according to the markup level.
public final class CustomXmlReader {
    public static final StringSwitch CUSTOM_XML_PR = new StringSwitch("customXmlPr");

    public BlockContentReader reader;
    public int level;
    /**
     * Used only by the cell and inline readers; it is null when the object comes from the
     * two-argument constructor.
     */
    public ReadCondition condition;
    
    public CustomXmlReader(BlockContentReader reader, int level) {
        this.reader = reader;
        this.level = level;
        this.condition = null;
    }
    
    public CustomXmlReader(BlockContentReader reader, int level, ReadCondition condition) {
        this.reader = reader;
        this.level = level;
        this.condition = condition;
    }
    
    /**
     * The parameter named reader is the document reader, while this.reader is the stored block
     * reader, which only level 1 uses.
     */
    public final void parse(DocumentReader reader) {
        // Every call issues this warning through the document reader before any child is read, and
        // the content is then read anyway.
        reader.warn(1, 9, "Violation of i4i's patent #5,787,449. Custom xml will no longer be supported.");
        XmlReaderBase stateTracker = reader.getXmlReader();
        stateTracker.moveToContent();
        while (stateTracker.readChild("customXml", 0)) {
            // A customXmlPr child (index 0) goes to no content reader, and continue moves on to
            // the next readChild. A level outside 1 to 4 throws IllegalStateException at the first
            // content child.
            switch (CUSTOM_XML_PR.indexOf(stateTracker.getLocalName())) {
                case 0:
                    continue;
                default:
                    switch (this.level) {
                        case 1: this.reader.readBlock(reader); break;
                        case 2: RowContentReader.INSTANCE.readRow(reader); break;
                        case 3: CellContentReader.readCell(reader, this.condition); break;
                        case 4: InlineContentReader.readInline(reader, this.condition); break;
                        default: throw new IllegalStateException("Unexpected custom XML markup level.");
                    }
                    break;
            }
        }
    }
}
