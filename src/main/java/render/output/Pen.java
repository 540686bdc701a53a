package render.output;

public class Pen {
    public StrokeStyle stroke = new StrokeStyle();
}
