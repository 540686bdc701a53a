package render.output;

/** EMF+ objects by id: paths and pens. */
public class ObjectTable {
    public final IntMap<PathGeometry> paths = new IntMap<>(8);
    public final IntMap<PenEntry> pens = new IntMap<>(8);
}
