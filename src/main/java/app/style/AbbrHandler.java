package app.style;

/** Abbreviations (abbr): inline. */
public class AbbrHandler extends TagHandler {
    public AbbrHandler() {
        super("inline");
    }
}
