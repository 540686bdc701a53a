package render.output;

/** The tag registry a builder hands to its host: the builder's flags, tag table and state. */
public class DefaultTagRegistry implements TagRegistry {
    public final int flags;
    public final StyleTable table;
    public final int state;

    public DefaultTagRegistry(int flags, StyleTable table, int state) {
        this.flags = flags;
        this.table = table;
        this.state = state;
    }
}
