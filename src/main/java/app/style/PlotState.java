package app.style;

/** The plot area's drawing state: the padding and the paint its tables share. */
public class PlotState {
    public float padding;
    public Paint cachedPaint;

    public PlotState(float padding) {
        this.padding = padding;
    }

    public Paint createPaint() {
        return new Paint(padding, false);
    }
}
