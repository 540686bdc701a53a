/*
 * Plain data holder that pairs a label with a width and a height.
 */
package app.style;

public class LabeledSize {
    public String label;
    public double width;
    public double height;
}
