package render.output;

/** A PDF colour space: its name, component count, operators and a colour's operands. */
public abstract class PdfColorSpace {
    public abstract String toOperands(RgbColor color);

    public abstract String getFillOperator();

    public abstract String getStrokeOperator();

    public abstract int getComponentCount();

    public abstract String getName();
}
