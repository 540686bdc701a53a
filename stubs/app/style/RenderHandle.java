package app.style;

/**
 * Stand-in for the render engine's handle on a node's drawing resource: its colour, whether its
 * format differs from its base, whether it is active and what it was last attached to.
 */
public class RenderHandle {
    public final ColorRef colorRef;
    public final int differs;
    public boolean active;
    public Object attached;

    public RenderHandle(ColorRef colorRef, int differs, boolean active) {
        this.colorRef = colorRef;
        this.differs = differs;
        this.active = active;
    }

    public void activate() {
        active = true;
    }

    public void attach(Object ref) {
        attached = ref;
    }
}
