/*
 * Renders listings as block elements whose output is flagged as preformatted.
 */
package app.style;

/** Listings: preformatted blocks. */
public class ListingHandler extends TagHandler {
    public ListingHandler() {
        super("block");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        // The flag is set after the base render, which gives the element its block display.
        super.render(element, output, flags);
        output.preformatted = true;
    }
}
