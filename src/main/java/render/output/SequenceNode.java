package render.output;

/** A SEQUENCE in DER form (0), whose items are written in DER too, or in DL form (1). */
public final class SequenceNode extends SequenceBase {
    public final int form;

    public SequenceNode(EncodableList items, int form) {
        super(items);
        this.form = form;
    }

    @Override
    protected EncodedPrimitive itemForm(EncodableItem item) {
        return form == 0 ? item.toPrimitive().toDerForm() : item.toPrimitive();
    }

    @Override
    public EncodedPrimitive toDerForm() {
        return form == 0 ? this : new SequenceNode(items, 0);
    }
}
