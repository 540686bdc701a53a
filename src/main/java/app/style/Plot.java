package app.style;

/** A chart's plot area and the surface it draws on. */
public class Plot {
    public final PlotState bounds;
    private final Surface canvas;

    public Plot(PlotState bounds, Surface canvas) {
        this.bounds = bounds;
        this.canvas = canvas;
    }

    public Surface getCanvas() {
        return canvas;
    }
}
