// Stand-in for the PDF engine's record of an annotation: the annotation, its page and its structure parent.
package render.output;

public class AnnotationEntry {
    public final Annotation annotation;
    public final String pageRef;
    public StructNode parent;

    public AnnotationEntry(Annotation annotation, String pageRef) {
        this.annotation = annotation;
        this.pageRef = pageRef;
    }
}
