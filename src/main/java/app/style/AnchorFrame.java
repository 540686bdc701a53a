package app.style;

/** The frame box (kind 8) of an anchor in the layout tree. */
public class AnchorFrame extends AnchorBox {
    public AnchorFrame(AnchorSettings settings) {
        this.kind = 8;
        this.settings = settings;
    }
}
