package render.output;

/** How an export stores a resource entry: compressed or as is. */
public class EntryOptions {
    public final boolean compressed;

    public EntryOptions(boolean compressed) {
        this.compressed = compressed;
    }
}
