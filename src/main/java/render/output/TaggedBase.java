package render.output;

/** A context-specific tag over another object, explicit (wrapping it) or implicit (replacing its tag). */
public abstract class TaggedBase extends EncodedPrimitive {
    public final boolean explicit;
    public final int tagNo;
    public final EncodableItem obj;

    protected TaggedBase(boolean explicit, int tagNo, EncodableItem obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }
}
