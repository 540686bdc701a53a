/*
 * Renders pages to PostScript text held in memory by PsWriter. beginPage writes the page setup and
 * a gsave, and endPage closes that gsave before showpage, so the two must be called in pairs. Each
 * drawing call wraps its own transform, clip and paint settings in gsave/grestore, so nothing
 * carries over to the next shape. Fill, stroke and text state are applied through one
 * ContentWriter, which is created on first use. That writer's owner is the resource manager, and
 * paint output goes to the writer the manager holds; the manager was built from writer.
 */
package render.output;

import java.util.Objects;

import resources.ResourceManager;
import util.Utils;

public final class PsGraphicsEngine extends GraphicsEngine
{
    public DataStream inputStream;

    public OutputSink outputSink;

    public ResourceManager resourceManager;
    public FontCache fontCache;
    public PsWriter writer;
    public ContentWriter psWriter;
    public TransformStack pageTransform;
    /**
     * Starts at 1, is written into the %%Page comment and is advanced at the end of each
     * beginPage.
     */
    public int pageNumber = 1;

    public PsGraphicsEngine(DataStream inputStream, OutputSink outputSink,
        PsOptions options)
    {
        // The same stack is installed as the base class's transformStack, so drawForm reads the
        // current transform from pageTransform.
        pageTransform = new TransformStack(0);
        pageTransform.context = getContext();
        transformStack = pageTransform;

        fontCache = new FontCache(options.fontSettings, null);

        this.outputSink = outputSink;
        // A null input stream throws NullPointerException with the message "stream"; outputSink is
        // stored without a check.
        this.inputStream = Objects.requireNonNull(inputStream, "stream");

        writer = new PsWriter(new MemoryStream(0));
        resourceManager = new ResourceManager(writer, options);
    }

    @Override
    public final void endClip(ClipRegion path)
    {
        // Restores the state saved by the gsave in beginFill, which drops the transform and clip
        // it wrote.
        writer.write("grestore");
        writer.write("\r\n");
    }

    @Override
    public final void endPage(Page page)
    {
        // Closes the gsave from beginPage, which also undoes the y-flip, before showpage emits the
        // page.
        writer.write("grestore");
        writer.write("\r\n");

        writer.write("showpage");
        writer.write("\r\n");
    }

    @Override
    public final void beginFill(ClipRegion path)
    {
        writer.write("gsave");
        writer.write("\r\n");

        Matrix transform = path.transform;
        if (transform != null) {
            writer.writeTransform(transform);
        }

        // The clip is written only when its bounds pass Utils.isValid; the transform only when it
        // is non-null.
        if (Utils.isValid(path.getClipBounds())) {
            writer.writeClip(path.clip);
        }
    }

    @Override
    public final void paintPath(PathShape path)
    {
        // The outer gsave scopes the shape's transform and clip. The inner gsave written below
        // scopes the path, and the two grestores at the end close them in reverse order.
        writer.write("gsave");
        writer.write("\r\n");

        Matrix transform = path.transform;
        if (transform != null) {
            writer.writeTransform(transform);
        }

        if (Utils.isValid(path.getClipBounds())) {
            writer.writeClip(path.clip);
        }

        writer.write("gsave");
        writer.write("\r\n");

        // outline, the path writer is created on first use
        PathGeometry geometry = path.geometry;
        // The path writer is created once and reused on later calls.
        if (writer.pathWriter == null) {
            writer.pathWriter = new PathWriter(writer);
        }
        ((PathWriter) writer.pathWriter).writePath(geometry);

        // fill
        ContentWriter fillWriter = getStreamWriter();
        FillPaint fill = path.fill;
        // PostScript fill consumes the current path, so fill runs inside its own gsave/grestore.
        // The grestore brings the path back for the stroke below. A null or empty fill writes
        // nothing.
        if (fill != null && !fill.isEmpty()) {
            ContentWriter out = (PsWriter) ((ResourceManager) fillWriter.owner).writer;
            out.write("gsave");
            out.write("\r\n");

            fillWriter.getPaintWriter().apply(fill);

            out = (PsWriter) ((ResourceManager) fillWriter.owner).writer;
            out.write("fill");
            out.write("\r\n");

            out = (PsWriter) ((ResourceManager) fillWriter.owner).writer;
            out.write("grestore");
            out.write("\r\n");
        }

        // stroke
        ContentWriter strokeWriter = getStreamWriter();
        StrokeStyle stroke = path.stroke;
        if (stroke != null) {
            FillPaint strokePaint = stroke.paint;
            // Stroking is skipped when there is no stroke or its paint is null or empty; the line
            // settings are written only inside this gsave.
            if (strokePaint != null && !strokePaint.isEmpty()) {
                ContentWriter out = (PsWriter) ((ResourceManager) strokeWriter.owner).writer;
                out.write("gsave");
                out.write("\r\n");

                strokeWriter.getPaintWriter().apply(stroke.paint);

                ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).writeFormat("{0} setlinewidth",
                    PsNumbers.formatNumber(stroke.width));

                int lineCap = StrokeUtil.lineCap(stroke);
                ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).writeFormat("{0} setlinecap",
                    Integer.toString(lineCap));

                // join 1 maps to 2, join 2 maps to 1, all others to 0
                int join = stroke.join;
                int lineJoin = join != 1 ? join != 2 ? 0 : 1 : 2;
                ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).writeFormat("{0} setlinejoin",
                    Integer.toString(lineJoin));

                // A miter limit is written only for join 3, which the mapping above turns into
                // PostScript join 0 (miter).
                if (stroke.join == 3) {
                    ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).writeFormat("{0} setmiterlimit",
                        PsNumbers.formatNumber(stroke.miterLimit));
                }

                // Dashes are written only when dashStyle is non-zero, giving output like "[a b]
                // offset setdash". dashArray is told whether the line cap is non-zero.
                if (stroke.dashStyle != 0) {
                    float[] dashes = StrokeUtil.dashArray(stroke, lineCap != 0);
                    ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).writeArray(dashes);
                    ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).write(" ");
                    ((PsWriter) ((ResourceManager) strokeWriter.owner).writer).writeToken(
                        PsNumbers.formatNumber(stroke.dashOffset));
                    out = (PsWriter) ((ResourceManager) strokeWriter.owner).writer;
                    out.write("setdash");
                    out.write("\r\n");
                }

                out = (PsWriter) ((ResourceManager) strokeWriter.owner).writer;
                out.write("stroke");
                out.write("\r\n");

                out = (PsWriter) ((ResourceManager) strokeWriter.owner).writer;
                out.write("grestore");
                out.write("\r\n");
            }
        }

        writer.write("grestore");
        writer.write("\r\n");

        writer.write("grestore");
        writer.write("\r\n");
    }

    @Override
    public final void beginPage(Page page)
    {
        // The page number is used as both the label and the ordinal, so the first page writes
        // "%%Page: 1 1".
        writer.writeFormat("%%Page: {0} {0}", Integer.toString(pageNumber));
        {
            writer.write("<<");

            float[] array = {page.getWidth(), page.getHeight()};
            writer.write("/PageSize");
            writer.write(" ");
            writer.writeArray(array);

            writer.writeKeyInt("/MediaPosition", page.mediaPosition);

            writer.write(">>");
        }
        writer.write("setpagedevice");
        writer.write("\r\n");

        // This gsave stays open for the whole page and is closed by endPage.
        writer.write("gsave");
        writer.write("\r\n");

        // normalized transform
        Matrix transform = new Matrix();
        // Moving the origin to the page top and negating y maps (x, y) to (x, height - y). On a
        // 792-high page, y 0 lands at 792, so callers work with a top-left origin and y growing
        // downward.
        transform.translate(0f, page.getHeight());
        transform.scale(1f, -1f);
        writer.writeTransform(transform);

        // The increment comes after the %%Page line, so the next page gets the next number.
        ++pageNumber;
    }

    @Override
    public final void drawForm(FormDraw transparencyGroup)
    {
        // Resolves the form against the context, font cache and current page transform; a null
        // result means nothing is drawn.
        transparencyGroup = transparencyGroup.resolve(getContext(), fontCache, pageTransform.current());
        if (transparencyGroup == null)
            return;

        SizeInfo formBBox = FormSizes.measure(transparencyGroup.form);
        String formKey = resourceManager.getFormName(transparencyGroup.form,
            transparencyGroup.formResources
        );

        writer.write("gsave");
        writer.write("\r\n");

        // The position long packs x as float bits in its low 32 bits, and y comes from
        // DrawingUtil.unpackY. The scale line below divides the target size by the form's measured
        // box: a target width of 200 over a box width of 100 gives an x scale of 2.
        writer.writeFormatPair("{0} {1} translate",
            PsNumbers.formatCoordinate(Float.intBitsToFloat((int)transparencyGroup.position)),
            PsNumbers.formatCoordinate(DrawingUtil.unpackY(transparencyGroup.position))
            );

        // scale the form's bounding box to the target size
        writer.writeFormatPair("{0} {1} scale",
            PsNumbers.formatCoordinate(Float.intBitsToFloat((int)transparencyGroup.size) / formBBox.width),
            PsNumbers.formatCoordinate(Utils.highFloat(transparencyGroup.size) / formBBox.height)
            );

        // The form is drawn under the translate and scale; the grestore after it keeps them from
        // reaching later drawing.
        writer.writeFormat("{0} execform", formKey);

        writer.write("grestore");
        writer.write("\r\n");
    }

    @Override
    public final void drawText(TextDraw charDraw)
    {
        if (charDraw.hidden)
            return; // invisible text mode

        FontEncoder fontState = this.resourceManager.getFontEncoder(charDraw.font.key);
        String text = charDraw.text;
        // The encoder's buffer is reused across calls for the same font key, so it is cleared
        // before filling.
        fontState.buffer.setLength(0);
        if (text == null)
            text = "";

        // keep only the code points the font can encode
        int index = 0;
        // Walks code points. A high surrogate followed by a low surrogate is joined into one code
        // point, and a lone surrogate is checked as its own value.
        while (index < text.length()) {
            int codePoint = text.charAt(index);
            index++;
            if (Utils.isHighSurrogate((char) codePoint) && index < text.length()
                && Utils.isLowSurrogate(text.charAt(index))) {
                codePoint = Utils.toCodePoint((char) codePoint, text.charAt(index));
                index++;
            }
            // Only code points found in the font's glyph set are kept; any other character is
            // dropped without replacement.
            if (fontState.glyphs.indexOf(codePoint) >= 0)
                fontState.buffer.append(Utils.toChars(codePoint));
        }
        String glyphs = fontState.buffer.toString();
        // Nothing is drawn when the filtered text is empty after normalizing.
        if (!StringUtil.isNotEmpty(TextUtil.normalize(glyphs)))
            return;

        if (charDraw.font.isBold()) {
            writer.write("gsave");
            writer.write("\r\n");

            getStreamWriter().applyTextState(charDraw);

            writer.writeText(glyphs);

            writer.write("false charpath");
            writer.write("\r\n");

            writer.writeFormat("{0} setlinewidth 2 setmiterlimit stroke",
                PsNumbers.formatNumber(charDraw.font.size * 0.04f));

            writer.write("grestore");
            writer.write("\r\n");
        }


        writer.write("gsave");
        writer.write("\r\n");

        getStreamWriter().applyTextState(charDraw);

        writer.writeText(glyphs);
        writer.write("show");
        writer.write("\r\n");

        writer.write("grestore");
        writer.write("\r\n");
    }

    /**
     * Created on first call and then shared by the fill, stroke and text calls.
     */
    public final ContentWriter getStreamWriter()
    {
        if (psWriter == null)
            psWriter = new ContentWriter(resourceManager);
        return psWriter;
    }
}
