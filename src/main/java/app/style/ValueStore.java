package app.style;

/**
 * Declares index-based access to stored values, covering setting, reading, removing, range and
 * size lookups, and clearing.
 */
public interface ValueStore
{
	void setValueAt(int index, Object value);

	void removeAt(int index);

	Object getValueAt(int index);

	Object getAt(int index);

	Object getRange(int start, int end);

	Object getSize(int index);

	void clear();
}
