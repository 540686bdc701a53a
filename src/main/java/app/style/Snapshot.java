/*
 * Copies a snapshot with a shallow clone, then replaces the clone's data reference with the result
 * of data.copy.
 */
package app.style;

public final class Snapshot implements Cloneable
{
    public SnapshotData data;
    
    public final Snapshot copy() {
        Object clone;
        try {
            clone = this.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        final Snapshot snapshot = (Snapshot)clone;
        // If data is null, it stays null in the copy.
        if (this.data != null) {
            snapshot.data = this.data.copy();
        }
        return snapshot;
    }
}
