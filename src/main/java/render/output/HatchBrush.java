/*
 * A brush of brush type 1, holding a hatch style number and its foreground and background colours.
 */
package render.output;

public class HatchBrush extends Brush {
    public int style;
    public ArgbColor foreColor;
    public ArgbColor backColor;

    public HatchBrush(int style, ArgbColor foreColor, ArgbColor backColor) {
        super(1);
        this.style = style;
        this.foreColor = foreColor;
        this.backColor = backColor;
    }
}
