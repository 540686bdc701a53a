package app.style;

/**
 * Stand-in for the field engine's update tracker and its entries: a tracker holds a list of
 * entries (firstChild, next), the entry being applied (current), and the field each entry updates.
 */
public class FieldUpdateNode
{
    public boolean enabled;
    public boolean active;
    public final Options context = new Options();
    public FieldUpdateNode current;
    public FieldUpdateNode firstChild;
    public FieldUpdateNode next;
    public DocumentField field;
    public boolean pending;
    public int applied;

    public boolean isActive() { return active; }

    public static Options getOptions(Options context) { return context; }

    /** Applies the entry: it becomes the current one. */
    public void apply(FieldUpdateNode entry)
    {
        current = entry;
        applied++;
    }

    /** A new entry for the field, put after anchor in the tracker's list (first without one). */
    public static FieldUpdateNode create(DocumentField field, boolean pending, FieldUpdateNode tracker, FieldUpdateNode anchor, boolean after)
    {
        if (field == null)
            return null;
        FieldUpdateNode entry = new FieldUpdateNode();
        entry.field = field;
        entry.pending = pending;
        if (after && anchor != null)
        {
            entry.next = anchor.next;
            anchor.next = entry;
        }
        else
        {
            entry.next = tracker.firstChild;
            tracker.firstChild = entry;
        }
        return entry;
    }

    public static class Options
    {
        public boolean locked;
    }
}
