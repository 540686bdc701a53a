/*
 * Turns drawing commands into SVG elements through the inherited writer. Paint, clip, font and
 * image references are resolved through the SvgDefsWriter context and the SvgOutput owner. Outside
 * glyph mode, text is batched: consecutive plain runs become tspans inside one open text element,
 * tracked by textOpen. Group, path, image, page and end-of-document commands call closeText first
 * so elements nest properly. Groups and text push state on entry and pop it on exit, so beginGroup
 * and endGroup must pair.
 */
package render.output;

import common.CharUtil;
import common.ScaleUtil;
import common.ValueFormat;

public final class SvgRenderer extends RendererBase {

    public SvgDefsWriter context;
    /**
     * True while a text element started by drawText is still open.
     */
    public boolean textOpen = false;
    /**
     * Holds the id of the page most recently begun.
     */
    public long lastValue = 0L;
    /**
     * Formats path geometry for the d attribute.
     */
    public PathDataFormatter styleState = new PathDataFormatter((byte) 0);

    public SvgRenderer(SvgDefsWriter context) {
        super(context);
        this.context = context;
    }

    // Closes the pending <text> element; in glyph mode no <text> element is kept open.
    public void closeText() {
        if (textOpen && (context.options.textMode != 2)) {
            writer.endElement(false);
            textOpen = false;
        }
    }

    @Override
    public final void endDocument() {
        // An open text element must be closed before the writer finishes the document.
        closeText();
        writer.finish();
    }

    @Override
    public final void endGroup(GroupCommand group) {
        // Closing pending text first makes the following endElement close the g rather than the
        // text. popState matches beginGroup's pushState.
        closeText();

        writer.endElement(false);
        popState(group.state);
    }

    @Override
    public final void beginGroup(GroupCommand cmd) {
        closeText();
        pushState(cmd.state, true);

        XmlWriter out = writer;
        out.startElement("g");
        Transform2D transform = cmd.transform;
        // Identity and null transforms add no attribute.
        if (transform != null && !transform.isIdentity()) {
            out.writeAttribute("transform", ValueFormat.formatTransform(cmd.transform));
        }

        String clipRef = context.getClipRef(cmd.clip);
        // clip-path is written only for a non-empty clip id, as url(#id).
        if (StringUtil.isNotEmpty(clipRef)) {
            out.writeAttribute("clip-path", MessageFormatter.format("url(#{0})", new Object[]{clipRef}));
        }
    }


    @Override
    public final void drawPath(PathCommand path) {
        closeText();

        // Paint references are resolved before the element starts. strokeColor is written only
        // when a stroke with a paint is present.
        String fillColor = context.getPaintRef(path.fill);
        Stroke strokeStyle = path.stroke;
        String strokeColor = strokeStyle != null
                ? context.getPaintRef(strokeStyle.paint)
                : "none";

        writer.startElement("path");
        writer.writeAttribute("d", styleState.format(path.path));

        Transform2D transform = path.transform;
        if (transform != null && !transform.isIdentity()) {
            writer.writeAttribute("transform", ValueFormat.formatTransform(path.transform));
        }

        String clipRef = context.getClipRef(path.clip);
        if (StringUtil.isNotEmpty(clipRef)) {
            writer.writeAttribute("clip-path", MessageFormatter.format("url(#{0})", clipRef));
        }

        Stroke strokeInfo = path.stroke;
        if (strokeInfo != null) {
            // The attributes below are read from strokeCopy, which receives the adjusted dash
            // pattern.
            Stroke strokeCopy = strokeInfo.copy();

            float[] dashArray = strokeInfo.dashPattern;

            // Round or square caps lengthen the dashes, so dashes are shortened and gaps widened.
            boolean scaleDashes =
                    (strokeCopy.lineCap == 2 && strokeCopy.dashCap == 2) ||
                            (strokeCopy.dashCap == 0 && strokeCopy.lineCap == 1);

            // The array is cloned, so the command's own array is not edited. Even indices lose 1
            // and odd indices gain 1, e.g. [3, 2] becomes [2, 3].
            if (scaleDashes && dashArray != null) {
                dashArray = (float[]) dashArray.clone();
                for (int idx = 0; idx < dashArray.length; idx++) {
                    if (NumberUtil.isOdd(idx)) {
                        dashArray[idx] += 1;
                    } else {
                        dashArray[idx] -= 1;
                    }
                }
            }

            // A pattern made of the same half twice is reduced to that half.
            if (dashArray != null && dashArray.length > 1 && !NumberUtil.isOdd(dashArray.length)) {
                // For example, [4, 2, 4, 2] becomes [4, 2]. [4, 2, 4, 3] stays as it is, because
                // the loop stops at the first mismatch and halved is discarded. Odd lengths are
                // never reduced.
                int half = dashArray.length / 2;
                float[] halved = new float[half];
                boolean patternMatch = true;
                for (int p = 0; p < half; p++) {
                    if (dashArray[p] != dashArray[p + half]) {
                        patternMatch = false;
                        break;
                    }
                    halved[p] = dashArray[p];
                }
                if (patternMatch) {
                    dashArray = halved;
                }
            }

            strokeCopy.setDashPattern(dashArray);
            // Skipped when the original width is zero. Dash offset and lengths below are also
            // multiplied by the width.
            if (!NumberUtil.isZero(path.stroke.width))
                writer.writeAttribute("stroke-width", ValueFormat.formatNumber(strokeCopy.width, true));

            XmlWriter capOut = writer;
            int capKind = strokeCopy.lineCap;
            String capName;
            // Codes 1 and 17 give square, 2 and 18 give round, and all others give butt. The third
            // argument passed below is the SVG default.
            switch (capKind) {
                case 1:
                    capName = "square";
                    break;
                case 2:
                    capName = "round";
                    break;
                case 17:
                    capName = "square";
                    break;
                case 18:
                    capName = "round";
                    break;
                default:
                    capName = "butt";
            }
            capOut.writeAttributeIfNotDefault("stroke-linecap", capName, "butt");

            XmlWriter joinOut = writer;
            int joinCode = strokeCopy.lineJoin;
            String joinName;
            // Join code 1 is bevel, 2 is round, and anything else is miter.
            switch (joinCode) {
                case 1:
                    joinName = "bevel";
                    break;
                case 2:
                    joinName = "round";
                    break;
                default:
                    joinName = "miter";
            }
            joinOut.writeAttributeIfNotDefault("stroke-linejoin", joinName, "miter");

            writer.writeAttributeIfNotDefault("stroke-miterlimit", ValueFormat.formatNumber(strokeCopy.miterLimit, true), "4");

            // stroke and stroke-opacity are written only when the stroke has a paint.
            if (strokeCopy.paint != null) {
                writer.writeAttribute("stroke", strokeColor);
                float strokeOpacity = AbstractSymbolNode.getOpacity(strokeCopy.paint);
                writer.writeAttributeIfNotDefault("stroke-opacity", ValueFormat.formatNumber(strokeOpacity, false), "1");
            }

            // Needs a non-zero dashStyle and a non-empty pattern. Values are in line widths, e.g.
            // width 2 and pattern [3, 1] give 6 and 2.
            if (strokeCopy.dashStyle != 0) {
                float[] dashes = strokeCopy.dashPattern;
                if (dashes != null && dashes.length > 0) {
                    writer.writeAttribute("stroke-dashoffset", ValueFormat.formatNumber(strokeCopy.dashOffset * strokeCopy.width, true));
                    XmlWriter dashOut = writer;
                    float[] dashValues = strokeCopy.dashPattern;
                    float scale = strokeCopy.width;
                    StringBuilder builder = new StringBuilder();
                    for (int idx = 0; idx < dashValues.length; idx++) {
                        builder.append(ValueFormat.formatNumber(dashValues[idx] * scale, true));
                        if (idx < dashValues.length - 1) {
                            builder.append(" ");
                        }
                    }
                    dashOut.writeAttribute("stroke-dasharray", builder.toString());
                }
            }
        }

        writer.writeAttribute("fill", fillColor);
        float fillOpacity = AbstractSymbolNode.getOpacity(path.fill);
        writer.writeAttributeIfNotDefault("fill-opacity", ValueFormat.formatNumber(fillOpacity, false), "1");

        // fillMode 0 maps to evenodd, and any other value to nonzero.
        String fillRule = path.path.fillMode == 0 ? "evenodd" : "nonzero";
        writer.writeAttribute("fill-rule", fillRule);

        writer.endElement(false);
    }


    @Override
    public final void drawText(TextCommand text) {
        // State is pushed here and popped at the end in both modes.
        pushState(text.state, true);
        String clipRef = context.getClipRef(text.clip);
        if (context.options.textMode == 2) {
            // Glyph mode: every character is emitted as a reference to its glyph definition.
            FontInstance font = text.font;
            // For example, size 20480 gives scale 1 and size 10 gives about 0.000488.
            float scale = font.size / 20480.0F;

            SvgOutput owner = (SvgOutput) output;
            // Content and face are registered before getFontId is called below.
            owner.registerText(text.content, font.face, text.standalone);

            writer.startElement("g");
            writer.writeAttribute("fill", ValueFormat.formatColor(text.color));
            if (StringUtil.isNotEmpty(clipRef)) {
                writer.writeAttribute("clip-path", MessageFormatter.format("url(#{0})", clipRef));
            }
            // The transform is built in order: command transform, scale, translation to the text
            // position, then the oblique transform when the font needs italic.
            Transform2D transform = new Transform2D();
            if (text.transform != null)
                transform.concat(text.transform);
            transform.scale(scale, scale, 1);
            // x is the low 32 bits of position read as float bits. y comes from
            // DrawingUtil.highFloat.
            transform.translate(Float.intBitsToFloat((int) text.position), DrawingUtil.highFloat(text.position), 1);
            if (text.font.needsItalic())
                transform.concat(text.getObliqueTransform());

            if (!transform.isIdentity()) {
                writer.writeAttribute("transform", ValueFormat.formatTransform(transform));
            }

            // When needsBold, glyphs are also stroked in the text colour with a fixed width.
            if (text.font.needsBold()) {
                writer.writeAttribute("stroke", ValueFormat.formatColor(text.color));
                writer.writeAttribute("stroke-width", ValueFormat.formatNumber(819.19995F, true));
            }

            String fontId = owner.getFontId(font.face);

            int cp = 0;
            int idx = 0;
            float x = 0;
            String str = text.content;
            boolean hasChar = false;
            // Walks the string by code point. A high surrogate followed by a low one is combined,
            // and an unpaired surrogate is used as is. A null string is read as empty.
            while (true) {
                {
                    if (str == null) {
                        str = "";
                    }
                    if (idx >= str.length()) {
                        hasChar = false;
                    } else {
                        cp = str.charAt(idx);
                        idx++;
                        if (CharUtil.isHighSurrogate((char) cp) && idx < str.length() && CharUtil.isLowSurrogate(str.charAt(idx))) {
                            cp = CharUtil.toCodePoint((char) cp, str.charAt(idx));
                            idx++;
                        }
                        hasChar = true;
                    }
                }
                if (!(hasChar))
                    break;
                if (idx == 0)
                    throw new IllegalStateException("Enumerator has not been started.");
                // The code point is the key both for the href and for the glyphs lookup, e.g. 'A'
                // under font id F gives "#Fc65".
                int glyphId0 = Integer.valueOf(cp);

                writer.startElement("use");
                writer.writeAttribute("x", ValueFormat.formatNumber(x, true));
                writer.writeAttribute("xlink:href", MessageFormatter.format("#{0}c{1}", fontId, glyphId0));
                writer.endElement(false);
                // x is in the g element's own coordinates, which its transform scales. Each use is
                // placed by the summed advances of the glyphs before it.
                x += (float) GlyphMetrics.getAdvance(text.font.face.glyphs.get(glyphId0).width, text.font.face);
            }
            writer.endElement(false);
        } else {
            SvgOutput owner = (SvgOutput) output;
            owner.registerText(text.content, text.font.face, text.standalone);
            boolean hasTransform = text.transform != null;
            boolean hasClip = StringUtil.isNotEmpty(clipRef);

            // Standalone text, or text with its own transform or clip, gets a text element of its
            // own. Any open one is closed before it, and this one is closed after its tspan.
            if (text.standalone || hasTransform || hasClip) {
                closeText();
            }
            // Otherwise the tspan joins the text element left open by an earlier call.
            if (!textOpen) {
                writer.startElement("text");
                textOpen = true;
            }
            // These attributes go on a text element started by this call, because either condition
            // forced closeText above.
            if (hasTransform && !text.transform.isIdentity())
                writer.writeAttribute("transform", ValueFormat.formatTransform(text.transform));
            if (hasClip)
                writer.writeAttribute("clip-path", MessageFormatter.format("url(#{0})", clipRef));

            writer.startElement("tspan");
            writer.writeAttribute("x", ValueFormat.formatNumber(Float.intBitsToFloat((int) text.position), true));
            writer.writeAttribute("y", ValueFormat.formatNumber(DrawingUtil.highFloat(text.position), true));
            writer.writeAttribute("font-family", text.font.face.familyName);
            writer.writeAttribute("font-weight", ValueFormat.fontWeight(text.font.style));
            writer.writeAttribute("font-style", ValueFormat.fontStyle(text.font.style));
            writer.writeAttribute("font-size", ValueFormat.formatNumber(text.font.size, true));
            if (!NumberUtil.isZero(text.letterSpacing)) {
                writer.writeAttribute("letter-spacing", ValueFormat.formatNumber(text.letterSpacing, true));
            }
            writer.writeAttribute("fill", ValueFormat.formatColor(text.color));

            // Alpha 0..255 becomes 0..1, written only below 1; e.g. 128 gives about 0.502.
            float alpha = text.color.getAlpha() / 255.0F;
            if (alpha < 1.0F)
                writer.writeAttributeIfNotDefault("fill-opacity", ValueFormat.formatNumber(alpha, false), "1");

            // stroke is written only when strokeColor differs from ArgbColor.EMPTY.
            if (!ArgbColor.areEqual(text.strokeColor, ArgbColor.EMPTY)) {
                writer.writeAttribute("stroke", ValueFormat.formatColor(text.strokeColor));
            }

            // This endElement closes only the tspan. The text element stays open for later runs
            // unless closed below.
            writer.writeText(text.getDisplayText());
            writer.endElement(false);
            if (text.standalone || hasTransform || hasClip) {
                closeText();
            }
        }
        popState(text.state);
    }

    @Override
    public final void beginPage(PageCommand page) {
        closeText();
        // Closing text first keeps the border rect from nesting inside a text element.
        lastValue = page.pageId;

        // The border is a white rectangle of the page's size with a black stroke of width 1.
        if (((SvgOutput) output).options.drawPageBorder) {
            writer.startElement("rect");
            writer.writeAttribute("x", "0");
            writer.writeAttribute("y", "0");
            writer.writeAttribute("width", ValueFormat.formatNumber(page.getWidth(), true));
            writer.writeAttribute("height", ValueFormat.formatNumber(page.getHeight(), true));

            float borderWidth = 1F;
            writer.writeAttribute("style", "fill: #ffffff; stroke: #000000; stroke-width: " +
                    ValueFormat.formatNumber(borderWidth, true));
            writer.endElement(false);
        }
    }

    @Override
    public final void drawImage(ImageCommand image) {
        closeText();

        Transform2D xform = new Transform2D();
        // The natural pixel size, cropped if a crop is set, is the basis for the scale.
        ImageSize dct = ImageInfo.getSize(image.image);
        IntRect geo1 = new IntRect(0, 0, dct.width, dct.height);

        ImageCrop geo2 = image.crop;
        if (geo2 != null)
            geo1 = geo2.apply(geo1);

        // size packs width low and height high, like position. For example, a 200x100 crop drawn
        // at 100x50 gives 0.5 by 0.5 before ScaleUtil.round.
        float x = (float) ScaleUtil.round(Float.intBitsToFloat((int) image.size) / geo1.width);
        float y = (float) ScaleUtil.round(CharUtil.highFloat(image.size) / geo1.height);
        xform.scale(x, y, 1);
        xform.translate(Float.intBitsToFloat((int) image.position), DrawingUtil.highFloat(image.position), 1);

        writer.startElement("use");
        // The href names the owner's id for this image and crop pair.
        writer.writeAttribute("xlink:href", MessageFormatter.format("#{0}", ((SvgOutput) output).getImageId(image.image, image.crop)));
        writer.writeAttribute("width", ValueFormat.formatNumber(Float.intBitsToFloat((int) image.size), true));
        writer.writeAttribute("height", ValueFormat.formatNumber(CharUtil.highFloat(image.size), true));

        if (!xform.isIdentity())
            writer.writeAttribute("transform", ValueFormat.formatTransform(xform));
        writer.endElement(false);
    }

    @Override
    public final void addBookmark(BookmarkCommand bookmark) {
        SvgOutput owner = (SvgOutput) output;
        // Only a warning with the current page index is reported. No SVG is written, and any open
        // text stays open.
        owner.warnings.report(0, owner.pageIndex,
                "Bookmarks are not supported by SVG renderer yet.");
    }

}
