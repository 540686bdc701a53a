// Stand-in for the PDF engine's object reference kid: <</Type /OBJR/Pg page/Obj n 0 R>>.
package render.output;

public class AnnotationRef {
    public final Annotation annotation;
    public final String pageRef;

    public AnnotationRef(Annotation annotation, String pageRef) {
        this.annotation = annotation;
        this.pageRef = pageRef;
    }

    @Override
    public String toString() {
        return "<</Type /OBJR/Pg " + pageRef + "/Obj " + annotation.objectNumber + " 0 R>>";
    }
}
