/*
 * Passes table-caption to TagHandler's constructor and adds no behaviour of its own.
 */
package app.style;

/** Table captions. */
public class CaptionHandler extends TagHandler {
    public CaptionHandler() {
        super("table-caption");
    }
}
