package app.style;

/** The table a section belongs to. */
public class TableModel {
}
