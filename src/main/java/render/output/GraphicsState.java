/*
 * Holds the drawing state for a content stream: the transform, text rise, blend modes, colors,
 * line settings, alpha values and clip. copy() makes a shallow clone and then gives the copy its
 * own matrix. After copying, the two states still share the colors, blend modes, color space and
 * clip state.
 */
package render.output;

public final class GraphicsState
implements Cloneable
{
    public Matrix ctm;
    public float textRise;

    public PdfBlendMode strokeBlendMode;
    public PdfBlendMode fillBlendMode;

    public RgbColor strokeColor;
    public RgbColor fillColor;

    public PdfColorSpace colorSpace;

    public float lineWidth;
    public int lineCap;
    public int lineJoin;
    public float miterLimit;

    public float fillAlpha;
    public float strokeAlpha;
    public ClipState clipState;
    public int dashPhase;

    public GraphicsState()
    {
        ctm = new Matrix();

        this.strokeBlendMode = PdfBlendMode.DEFAULT;
        this.fillBlendMode = PdfBlendMode.DEFAULT;

        // colors

        this.strokeColor = RgbColor.DEFAULT;
        this.fillColor = RgbColor.DEFAULT;

        // stroke

        this.lineWidth = 1f;

        this.fillAlpha = 1f;
        this.strokeAlpha = 1f;

        // Line width, both alphas and the miter limit get non-zero defaults. lineCap, lineJoin,
        // dashPhase and textRise stay 0, and colorSpace and clipState stay null.
        this.miterLimit = 10;
    }

    public final GraphicsState copy()
    {
        GraphicsState that;
        {
            try {
                that = (GraphicsState)clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so clone() is not expected to throw; the checked
                // exception is wrapped so that copy() declares none.
                throw new IllegalStateException(e);
            }
        }

        // the matrix is not shared with the copy
        that.ctm = ctm.copy();
        return that;
    }
}
