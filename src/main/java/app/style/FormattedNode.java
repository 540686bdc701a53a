package app.style;

/** A node with a fill and a border. */
public interface FormattedNode {
    void setFillStyle(FillFormat value);

    void setBorder(BorderFormat value);

    FillFormat getFillStyle();

    BorderFormat getBorderInfo();
}
