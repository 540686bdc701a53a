package app.style;

/** A clip entry whose bounds come from the page style around it; kind tells what it clips. */
public class PageClip extends ClipEntry {
    public ValueKind kind;
    public AnchorSettings anchor;

    public PageClip(ValueKind kind, AnchorSettings anchor) {
        this.kind = kind;
        this.anchor = anchor;
    }

    public ValueKind getKind() {
        return kind;
    }
}
