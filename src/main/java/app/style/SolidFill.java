package app.style;

/** A fill of one colour (fill type 5). */
public class SolidFill extends FillFormat {
    public ThemedColor color;

    public SolidFill(ThemedColor color) {
        this.color = color;
    }

    public ThemedColor getColor() {
        return color;
    }

    @Override
    public int getFillType() {
        return 5;
    }
}
