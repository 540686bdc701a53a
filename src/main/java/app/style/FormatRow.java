package app.style;

/** A row of integer format values, read by index. */
public class FormatRow {
    public final int[] values;

    public FormatRow(int... values) {
        this.values = values;
    }

    public int intAt(int index) {
        return values[index];
    }
}
