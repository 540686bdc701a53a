// Stand-in for the PDF engine's tagging records: marked contents and annotations by index.
package render.output;

public class StructureData {
    public final IntTable markedContents = new IntTable();
    public final IntTable annotations = new IntTable();
}
