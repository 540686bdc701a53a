package app.style;

/** An entry with an id, a label, a value and the id of the call that made it; subclasses give its type. */
public abstract class LabeledEntry {
    public final int id;
    public final String label;
    public final String value;
    public final int callId;

    protected LabeledEntry(int id, String label, String value, int callId) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.callId = callId;
    }

    public abstract int getType();
}
