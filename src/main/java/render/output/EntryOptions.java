package render.output;

/** How an exported resource entry is stored; compressed or as it is. */
public final class EntryOptions {
    public final boolean compressed;

    public EntryOptions(boolean compressed) {
        this.compressed = compressed;
    }
}
