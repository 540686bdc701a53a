// Stand-in for the PDF engine's indirect reference to a structure element, as a kid.
package render.output;

public class ElementRef {
    public final StructElement element;

    public ElementRef(StructElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.reference();
    }
}
