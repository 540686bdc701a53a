package render.output;

/** Base of the structures built from ASN.1 values, encoded through toPrimitive. */
public abstract class EncodableBase implements EncodableItem {
    @Override
    public abstract EncodedPrimitive toPrimitive();
}
