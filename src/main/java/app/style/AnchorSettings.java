package app.style;

/** An anchor: the layout target it points at and whether it is in force. */
public class AnchorSettings {
    public LayoutTarget target;
    public boolean enabled;

    public AnchorSettings(LayoutTarget target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    public LayoutTarget getTarget() {
        return target;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
