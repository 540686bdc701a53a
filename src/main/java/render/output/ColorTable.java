package render.output;

/** A PICT colour table: colours by index. */
public class ColorTable {
    public final int seed;
    public final int flags;
    public final IntMap<ArgbColor> entries;

    public ColorTable(int seed, int flags, int capacity) {
        this.seed = seed;
        this.flags = flags;
        this.entries = new IntMap<>(capacity);
    }
}
