// Stand-in for the document engine's visited annotation: the index of its recorded annotation.
package render.output;

public class AnnotBlock extends NumberedBlock {
    public AnnotBlock(int annotation) {
        super(annotation);
    }
}
