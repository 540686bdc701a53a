package app.style;

/** A line (border or shadow) format. */
public class LineFormat implements Cloneable {
    public double width;

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
