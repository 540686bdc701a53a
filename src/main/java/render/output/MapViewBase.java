package render.output;

/** A read view over a source map. */
public abstract class MapViewBase {
    public final Object source;

    protected MapViewBase(Object source) {
        this.source = source;
    }

    public abstract ListSet<Integer> getKeys();

    public abstract ListSet<Integer> getValues();

    public abstract int valueAt(int key);
}
