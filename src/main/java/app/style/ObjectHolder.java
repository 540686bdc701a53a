package app.style;

/** A pending change of a layout style: new bounds, size and angle, each still to be resolved (null for none). */
public class ObjectHolder {
    public LayoutStyle style;
    public Object boundsValue;
    public Object sizeValue;
    public Object angleValue;

    public ObjectHolder(LayoutStyle style) {
        this.style = style;
    }
}
