package app.style;

/** A table cell as StyleBuilder reads it: its attributes, those resolved for a set of flags, and its range. */
public interface CellSource {
    RowAttributes getImage();

    RowAttributes getImageAt(int flags);

    Range getBounds();
}
