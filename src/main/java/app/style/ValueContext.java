package app.style;

/** One row of a merge data source. */
public class ValueContext
{
    public final String[] values;

    public ValueContext(String... values) { this.values = values; }

    /** The cell of a column, or null when the row has no such cell. */
    public String valueAt(int column) { return column >= 0 && column < values.length ? values[column] : null; }
}
