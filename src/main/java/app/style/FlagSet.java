package app.style;

/** The switches of an XE entry: bold (primary) and italic (secondary) page numbers, the bookmark of a page range, a cross-reference text. */
public class FlagSet {
    public boolean primary;
    public boolean secondary;
    public String rangeBookmark;
    public ColorReference crossReference;

    /** A cross-reference entry, which has no page number. */
    public boolean isBookmark() {
        return crossReference != null;
    }
}
