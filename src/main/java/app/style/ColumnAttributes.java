package app.style;

/** A table column's attributes. */
public class ColumnAttributes extends AttributeMap {
    /** A column of a chart group keeps no base: its shape sets its own look. */
    public void resetForGroup() {
        setBase(null, -1);
    }
}
