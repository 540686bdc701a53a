/*
 * Handles figure elements by giving the base handler a block display.
 */
package app.style;

/** Figures: blocks. */
public class FigureHandler extends TagHandler {
    public FigureHandler() {
        super("block");
    }
}
