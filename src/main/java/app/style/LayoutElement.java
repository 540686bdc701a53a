package app.style;

/** Something placed in a layout container; its kind tells what it is (1 a box of content). */
public interface LayoutElement {
    int getElementKind();
}
