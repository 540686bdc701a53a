/*
 * Reads chart XML into chart model objects through static methods that work on one XmlStream,
 * passed directly or held by a ReaderContext. Each element reader takes or hard-codes its element
 * name as the end marker for readNextChild, turns each child name into an integer with
 * elementNames.idOf and dispatches on it; unrecognised children are reported and, in child loops,
 * skipped. Most attribute loops walk hasNext and then call endElement before the child loop, so
 * attributes are consumed before children. Readers nest: readPlotArea drives readSeries and
 * readChartOption, which reach readShapeProps, readTxProps, readLayout and readTitle, while text
 * sources go through readStrRef down to readCachePoints, readLevels and readCachePoint.
 */
package app.style;

import render.output.DrawingUtil;
import render.output.IntMap;
import render.output.NameTable;
import render.output.NumberParser;
import render.output.StringUtil;
import render.output.TextUtil;

/**
 * Declares only static members, so every call works solely on the stream it is given and the
 * target objects it fills.
 */
public final class ChartXmlReader extends XmlReaderBase {
    /**
     * The case numbers in the switches below match each name's zero-based position here (extLst is
     * 14, spPr is 18), so inserting or reordering an entry shifts every later id and breaks those
     * cases.
     */
    public static final NameTable elementNames = new NameTable(
        "bodyPr", "lstStyle", "p", "blipFill", "gradFill", "grpFill", "noFill",
        "pattFill", "solidFill", "ln", "effectLst", "effectDag", "scene3d", "sp3d",
        "extLst", "custGeom", "xfrm", "prstGeom", "spPr", "pos", "align", "overlay",
        "layout", "legendEntry", "legendPos", "txPr", "delete", "idx", "pivotFmt",
        "dLbl", "marker", "depthPercent", "hPercent", "perspective", "rAngAx",
        "rotX", "rotY", "chartObject", "data", "formatting", "selection",
        "userInterface", "fmtId", "name", "downBars", "gapWidth", "upBars",
        "secondPiePt", "bandFmt", "showHorzBorder", "showKeys", "showOutline",
        "showVertBorder", "thickness", "pictureOptions", "tx", "formatCode",
        "sourceLinked", "logBase", "max", "min", "orientation", "majorUnit",
        "minorUnit", "builtInUnit", "custUnit", "dispUnitsLbl", "unitsLabel",
        "manualLayout", "x", "y", "w", "h", "xMode", "yMode", "wMode", "hMode",
        "layoutTarget", "rich", "v", "strRef", "txData", "f", "datalabelsRange",
        "uniqueId", "nf", "strCache", "dlblRangeCache", "numCache",
        "multiLvlStrCache", "lvl", "multiLvlStrRef", "strDim", "numDim", "numRef",
        "ptCount", "pt", "bubble3D", "explosion", "invertIfNegative", "applyToEnd",
        "applyToFront", "applyToSides", "pictureFormat", "pictureStackUnit", "size",
        "symbol", "dLblPos", "numFmt", "separator", "showBubbleSize", "showCatName",
        "showLeaderLines", "showLegendKey", "showPercent", "showSerName", "showVal",
        "leaderLines", "visibility", "dataLabel", "dataLabelHidden",
        "showDataLabelsRange", "xForSave", "errBarType", "errDir", "errValType",
        "minus", "plus", "noEndCap", "val", "strLit", "numLit", "backward", "dispEq",
        "dispRSqr", "forward", "intercept", "order", "period", "trendlineLbl",
        "trendlineType", "minColor", "midColor", "maxColor", "parentLabelLayout",
        "regionLabelLayout", "aggregation", "binning", "statistics", "subtotals",
        "geography", "connectorLines", "meanLine", "meanMarker", "nonoutliers",
        "outliers", "intervalClosed", "underflow", "overflow", "binSize", "binCount"
    );

    /**
     * Accepts either the literal "auto" or a number: "auto" marks the target auto with no value,
     * and anything else is parsed with NumberParser.parseDouble and passed to setValue, e.g. "150"
     * gives 150.0.
     */
    public static void readAutoOrValue(XmlStream src, AutoValue target) {
        // The early return keeps the numeric parse from ever running on the "auto" text.
        if ("auto".equals(src.readValue())) {
            target.auto = true;
            target.hasValue = false;
            return;
        }

        target.setValue(NumberParser.parseDouble(src.readValue()));
    }

    /**
     * Fills four numbered slots of target.props from the children of a marker element: 0 symbol, 1
     * size, 2 shape properties, 3 extension refs; a repeated child overwrites its slot.
     */
    public static void readMarker(ReaderContext ctx, ChartTarget target) {
        XmlStream src = ctx.stream;
        while (src.readNextChild("marker")) {
            switch (elementNames.idOf(src.nextName())) {
            case 105:
                // size defaults to 7 when its val attribute is absent.
                target.props.set(1, src.getIntAttribute("val", 7));
                break;
            case 106: {
                String name = src.getAttribute("val", "none");
                // symbol falls back to "none" when val is missing, and the table parse returns 0
                // for a name it does not know.
                target.props.set(0, ChartOptionTables.markerSymbol.parse(name, 0));
                break;
            }
            case 14:
                IntMap<Ref> ref = RefReader.readRef(ctx);
                target.props.set(3, ref);
                break;
            case 18: {
                // A fresh ShapeProperties per spPr child, so a second spPr replaces the first
                // instead of adding to it.
                ShapeProperties shape = new ShapeProperties();
                readShapeProps(ctx, shape);
                target.props.set(2, shape);
                break;
            }
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
    }

    /**
     * Reads a txPr element: bodyPr, lstStyle and p children are handed to TextReader, and each p
     * becomes a new paragraph appended to props.paragraphs.
     */
    public static void readTxProps(ReaderContext ctx, TextProps props) {
        while (ctx.stream.readNextChild("txPr")) {
            switch (elementNames.idOf(ctx.stream.nextName())) {
            case 0:
                // A fresh BodyProps is assigned before TextReader fills the body obtained from
                // getOrCreateBody.
                props.bodyProps = new BodyProps();
                TextReader.readBodyProps(ctx, props.getOrCreateBody(), ctx.theme);
                break;
            case 1:
                // Unlike bodyPr, lstStyle reuses an existing ListStyle, so several lstStyle
                // children are read into the same object.
                if (props.listStyle == null)
                    props.listStyle = new ListStyle();

                TextReader.readListStyle(ctx, props.listStyle);
                break;
            case 2: {
                Paragraph para = new Paragraph();
                // Each paragraph gets TextProps.DEFAULT_RUN as its style reference and is added to
                // the list before readParagraph fills it, so list order follows the order of p
                // children.
                para.getProps().setStyleRef(TextProps.DEFAULT_RUN);
                DrawingUtil.addTo(props.paragraphs, para);
                TextReader.readParagraph(para, ctx);
                break;
            }
            default:
                XmlReaderBase.reportUnknown(ctx.stream);
                ctx.stream.skip();
                break;
            }
        }
    }

    /**
     * Reads an spPr element; the fill, line, scene, effect, shadow and extension children each set
     * one field of props, so when a child of the same kind repeats, the last one wins.
     */
    public static void readShapeProps(ReaderContext ctx, ShapeProperties props) {
        Theme theme = ctx.theme;
        while (ctx.stream.readNextChild("spPr")) {
            switch (elementNames.idOf(ctx.stream.nextName())) {
            // Ids 3 to 8 (blipFill through solidFill) all go to FillReader.readFill, so whichever
            // of them comes last sets fillStyle.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                props.fillStyle = FillReader.readFill(ctx);
                break;
            case 9:
                props.lineStyle = LineReader.readLine(ctx);
                break;
            // Ids 10 and 11 both build SceneProperties through Scene3dReader.read and differ only
            // in the third argument; either one replaces props.scene.
            case 10: {
                SceneProperties scene = Scene3dReader.read(ctx, false, false);
                props.scene = scene;
                break;
            }
            case 11: {
                SceneProperties scene = Scene3dReader.read(ctx, false, true);
                props.scene = scene;
                break;
            }
            case 12:
                // Effects and shadow readers get the theme taken from ctx once before the loop.
                props.effects = EffectReader.readEffects(ctx, false, theme);
                break;
            case 13:
                props.shadow = EffectReader.readShadow(ctx, false, theme);
                break;
            case 14:
                props.ref = RefReader.readRef(ctx);
                break;
            default:
                XmlReaderBase.reportUnknown(ctx.stream);
                ctx.stream.skip();
                break;
            }
        }
    }

    /**
     * Reads the children of whatever element the stream is on, using its name from nextName as the
     * end marker; references go to axis.strRef and literal caches are added to axis.
     */
    public static void readAxisItems(ReaderContext ctx, AxisItems axis) {
        XmlStream src = ctx.stream;
        String ns = src.nextName();
        while (src.readNextChild(ns)) {
            switch (elementNames.idOf(src.nextName())) {
            // strRef, datalabelsRange, multiLvlStrRef and numRef all land in axis.strRef, so only
            // the last such child is kept; readStrRef tells them apart by the element name.
            case 80:
                axis.strRef = readStrRef(ctx);
                break;

            case 83:
            case 91:
            case 94:
                axis.strRef = readStrRef(ctx);
                break;
            // strLit adds a CacheData of kind 1 and numLit one of kind 2, and the points are then
            // read through axis.getCache(); kind 2 makes readCachePoints fill missing point
            // formulas from the format code.
            case 130:
                axis.add(new CacheData(1));
                readCachePoints(ctx, axis.getCache());
                break;
            case 131:
                axis.add(new CacheData(2));
                readCachePoints(ctx, axis.getCache());
                break;

            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
    }

    /**
     * Reads one option element into the given options.
     */
    public static void readChartOption(ReaderContext ctx, ChartOptions options) {
        // Handles only the element the stream is on; callers loop readNextChild and call this per
        // child. Keys used: 1 delete, 2 label position, 3 idx, 4 layout, 5 number format, 6
        // separator, 7 to 14 show flags, 15 spPr, 16 tx, 17 txPr, 18 leader line shape, 19 extLst,
        // 20 xForSave.
        XmlStream src = ctx.stream;

        switch (elementNames.idOf(src.nextName())) {
        case 14: // extLst
            options.setOption(19, RefReader.readRef(ctx));
            break;

        case 18: { // spPr
            ShapeProperties shape = new ShapeProperties();
            ChartXmlReader.readShapeProps(ctx, shape);
            options.setOption(15, shape);
        }
        break;

        case 22: // layout
            options.setOption(4, ChartXmlReader.readLayout(ctx));
            break;

        case 25: { // txPr
            TextProps textProps = new TextProps();
            ChartXmlReader.readTxProps(ctx, textProps);
            options.setOption(17, textProps);
        }
        break;

        case 26: // delete
            // Flag elements default to true when val is absent, so a bare delete element sets key
            // 1 to true.
            options.setOption(1, src.getBoolAttribute("val", true));
            break;

        case 27: // idx
            // idx defaults to 0 without a val attribute.
            options.setOption(3, src.getIntAttribute("val", 0));
            break;

        case 55: // tx
            options.setOption(16, ChartXmlReader.readTitle(ctx));
            break;

        case 107: { // dLblPos
            String position = src.getAttribute("val", "center");
            // dLblPos falls back to "center" when val is missing, before parseDataLabelPosition
            // maps it.
            options.setOption(2, ChartOptionTables.parseDataLabelPosition(position));
        }
        break;

        case 108: { // numFmt
            // numFmt is read from its attributes into a NameList holding format codes and the
            // sourceLinked flag.
            NameList list = readNameList(src);
            options.setOption(5, list);
        }
        break;

        case 109: // separator
            // separator stores the element's text, not a val attribute.
            options.setOption(6, src.readText());
            break;

        case 110: // showBubbleSize
            options.setOption(7, src.getBoolAttribute("val", true));
            break;

        case 111: // showCatName
            options.setOption(8, src.getBoolAttribute("val", true));
            break;

        case 112: // showLeaderLines
            options.setOption(13, src.getBoolAttribute("val", true));
            break;

        case 113: // showLegendKey
            options.setOption(9, src.getBoolAttribute("val", true));
            break;

        case 114: // showPercent
            options.setOption(10, src.getBoolAttribute("val", true));
            break;

        case 115: // showSerName
            options.setOption(11, src.getBoolAttribute("val", true));
            break;

        case 116: // showVal
            options.setOption(12, src.getBoolAttribute("val", true));
            break;

        case 117: { // leaderLines
            ShapeProperties shape = new ShapeProperties();
            // leaderLines holds spPr as a child, so readShapeFormats walks its children and reads
            // only spPr into the new shape.
            ChartXmlReader.readShapeFormats(ctx, shape);
            options.setOption(18, shape);
        }
        break;

        case 118: // visibility
            // visibility writes the same keys as showSerName (11), showCatName (8) and showVal
            // (12), so whichever of these elements comes later overrides the other; missing
            // attributes give false, false and true.
            options.setOption(11, src.getBoolAttribute("seriesName", false));
            options.setOption(8, src.getBoolAttribute("categoryName", false));
            options.setOption(12, src.getBoolAttribute("value", true));
            break;

        case 121: // showDataLabelsRange
            options.setOption(14, src.getBoolAttribute("val", true));
            break;

        case 122: // xForSave
            // Key 20 is checked by readPlotArea, which empties a series' options when it is true.
            options.setOption(20, src.getBoolAttribute("val", true));
            break;

        default:
            XmlReaderBase.reportUnknown(src);
            src.skip();
            break;
        }
    }

    /**
     * Stores the parsed type attribute under key group and any extLst refs under key elemGroup in
     * holder's store; callers choose both keys, and the store is cast to OptionStore, so it must
     * be one.
     */
    public static void readSeriesValues(ReaderContext ctx, SeriesHolder holder, int group, int elemGroup) {
        XmlStream src = ctx.stream;
        String ns = src.nextName();
        // An absent type attribute reaches parseTickMark as the empty string, and the resulting
        // Integer is stored as returned.
        Integer alignment = ChartOptionTables.parseTickMark(src.getAttribute("type", ""));
        ((OptionStore) holder.store).put(group, alignment);
        while (src.readNextChild(ns)) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                IntMap<Ref> ref = RefReader.readRef(ctx);
                ((OptionStore) holder.store).put(elemGroup, ref);
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
    }

    /**
     * Reads a reference element such as strRef, numRef or multiLvlStrRef into a StrRef with its
     * formula, caches and levels; the element's own name ends the child loop.
     */
    public static StrRef readStrRef(ReaderContext ctx) {
        XmlStream src = ctx.stream;
        String ns = src.nextName();
        int kind = 0;
        // The element name picks the constructor argument: strRef or datalabelsRange give 1,
        // numRef 2, multiLvlStrRef or strDim 3, numDim 4, anything else 0; e.g. numRef constructs
        // StrRef(2).
        switch (elementNames.idOf(ns)) {
        case 80:
        case 83:
            kind = 1;
            break;
        case 91:
        case 92:
            kind = 3;
            break;
        case 94:
            kind = 2;
            break;
        case 93:
            kind = 4;
            break;
        default:
            break;
        }
        StrRef ref = new StrRef(kind);

        String dataAxis = src.getAttribute("type", "");
        // ref.kind is then taken from the type attribute, with 0 when the attribute is absent or
        // not in dataLabelKind.
        ref.kind = ChartOptionTables.dataLabelKind.parse(dataAxis, 0);
        while (src.readNextChild(ns)) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                ref.ref = RefReader.readRef(ctx);
                break;
            case 82: // f
                // f and nf both write into ref.formula (f through getOrCreateFormula, nf by
                // creating it when null), so if both appear the later one's direction and text
                // stand.
                readDirectedText(src, ref.getOrCreateFormula());
                break;
            case 85: // nf
                if (ref.formula == null)
                    ref.formula = new DirectedText();
                readDirectedText(src, ref.formula);
                break;
            case 86: // strCache
            case 87: // dlblRangeCache
            case 88: // numCache
                // strCache, dlblRangeCache and numCache are all read into the same ref.cache
                // object.
                readCachePoints(ctx, ref.cache);
                break;
            // multiLvlStrCache is walked inline: its lvl children are read as label levels into
            // ref.cache, while ptCount and extLst set fields of that cache.
            case 89: { // multiLvlStrCache
                CacheData cache = ref.cache;
                XmlStream str = ctx.stream;
                while (str.readNextChild("multiLvlStrCache")) {
                    switch (elementNames.idOf(str.nextName())) {
                    case 14:
                        cache.ref = RefReader.readRef(ctx);
                        break;
                    case 90: // lvl
                        readLevels(str, cache, false);
                        break;
                    case 95:    // ptCount
                        cache.ptCount = str.getIntAttribute("val", 0);
                        break;
                    default:
                        XmlReaderBase.reportUnknown(str);
                        str.skip();
                        break;
                    }
                }
                break;
            }
            case 90: // lvl
                // A lvl directly under the reference reads numeric levels only when the enclosing
                // element is numDim; otherwise the levels hold labels.
                readLevels(src, ref.cache, "numDim".equals(ns));
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        return ref;
    }

    /**
     * read a rich or value or strRef text
     */
    public static Title readTitle(ReaderContext ctx) {
        // rich sets sourceType 1, a formula inside txData sets sourceType 0, and v or strRef fill
        // their own fields; with none of these the title keeps the state of new Title().
        XmlStream src = ctx.stream;
        Title title = new Title();
        while (src.readNextChild("tx")) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                title.ref = RefReader.readRef(ctx);
                break;
            case 78:
                RichText text = new RichText();
                title.sourceType = 1;
                title.rich = text;
                TextReader.readRich(ctx, text, "rich");
                break;
            case 79:
                // v at tx level and v inside txData both go through setValue, so the last one read
                // wins.
                title.setValue(src.readText());
                break;
            case 80:
                title.strRef = readStrRef(ctx);
                break;
            case 81: { // txData
                XmlStream str = ctx.stream;
                while (str.readNextChild("txData")) {
                    switch (elementNames.idOf(str.nextName())) {
                    case 79:
                        title.setValue(str.readText());
                        break;
                    case 82: // f
                        // Each f replaces title.formula with a new DirectedText before reading
                        // into it.
                        DirectedText dir = title.formula = new DirectedText();
                        title.sourceType = 0;
                        readDirectedText(str, dir);
                        break;
                    default:
                        XmlReaderBase.reportUnknown(str);
                        str.skip();
                        break;
                    }
                }
                break;
            }
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        return title;
    }

    /**
     * Returns null unless a manualLayout child is present; each manualLayout starts a new Layout,
     * so only the last one survives.
     */
    public static Layout readLayout(ReaderContext ctx) {
        XmlStream src = ctx.stream;
        Layout layout = null;
        while (src.readNextChild("layout")) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                // An extLst directly under layout is skipped without being read or reported.
                src.skip();
                break;

            case 68:
                layout = new Layout();
                XmlStream str = ctx.stream;
                while (str.readNextChild("manualLayout")) {
                    switch (elementNames.idOf(str.nextName())) {
                    case 14:
                        layout.ref = RefReader.readRef(ctx);
                        break;

                    case 69:
                        // A missing val on x, y, w or h yields 0.
                        layout.x = str.getDoubleAttribute("val", 0);
                        break;

                    case 70:
                        layout.y = str.getDoubleAttribute("val", 0);
                        break;

                    case 71:
                        layout.w = str.getDoubleAttribute("val", 0);
                        break;

                    case 72:
                        layout.h = str.getDoubleAttribute("val", 0);
                        break;

                    case 73:
                        String hMode = str.getAttribute("val", "factor");
                        // Mode children default to "factor" when val is absent before
                        // parseLayoutMode maps them; xMode, yMode, wMode and hMode each set their
                        // own field.
                        layout.xMode = ChartOptionTables.parseLayoutMode(hMode);
                        break;

                    case 74:
                        String vMode = str.getAttribute("val", "factor");
                        layout.yMode = ChartOptionTables.parseLayoutMode(vMode);
                        break;

                    case 75:
                        String hMode2 = str.getAttribute("val", "factor");
                        layout.wMode = ChartOptionTables.parseLayoutMode(hMode2);
                        break;

                    case 76:
                        String vMode2 = str.getAttribute("val", "factor");
                        layout.hMode = ChartOptionTables.parseLayoutMode(vMode2);
                        break;

                    case 77:
                        String position = str.getAttribute("val", "outer");
                        // layoutTarget defaults to "outer" and falls back to 1 for names not in
                        // the table.
                        layout.layoutTarget = ChartOptionTables.layoutTarget.parse(position, 1);
                        break;

                    default:
                        XmlReaderBase.reportUnknown(str);
                        str.skip();
                        break;
                    }
                }
                break;

            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        return layout;
    }

    /**
     * Reads the children of the current element into a new DataLabels, with the element name from
     * nextName ending the loop.
     */
    public static DataLabels readDataLabels(ReaderContext ctx) {
        XmlStream src = ctx.stream;
        String ns = src.nextName();
        DataLabels info = new DataLabels();
        while (src.readNextChild(ns)) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                info.ref = RefReader.readRef(ctx);
                break;

            case 18:
                // spPr reads into the shape returned by getOrCreateShape instead of a fresh
                // object, unlike readMarker and readChartOption.
                ShapeProperties shape = info.getOrCreateShape();
                ChartXmlReader.readShapeProps(ctx, shape);
                break;
            case 53:
                // The thickness child stores its val, default 0, into position.
                info.position = src.getIntAttribute("val", 0);
                break;
            case 54:
                info.pictureOptions = readPictureOptions(src);
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        return info;
    }

    /**
     * Reads pictureOptions children into a new RenderOptions; the three apply flags map to
     * underline, bold and italic and default to true when val is missing.
     */
    public static RenderOptions readPictureOptions(XmlStream src) {
        RenderOptions output = new RenderOptions();
        while (src.readNextChild("pictureOptions")) {
            switch (elementNames.idOf(src.nextName())) {
            case 100: // applyToEnd
                output.underline = src.getBoolAttribute("val", true);
                break;

            case 101: // applyToFront
                output.bold = src.getBoolAttribute("val", true);
                break;

            case 102: // applyToSides
                output.italic = src.getBoolAttribute("val", true);
                break;

            case 103: {// pictureFormat
                String format = src.getAttribute("val", "stack");
                // pictureFormat defaults to "stack" and falls back to 0 for names not in
                // stretchMode.
                output.size = ChartOptionTables.stretchMode.parse(format, 0);
                break;
            }
            case 104: // pictureStackUnit
                double value = src.getDoubleAttribute("val", 0);
                // Only a positive stack unit is kept: val 0.5 sets scale to 0.5, while 0, a
                // negative value or a missing val leaves scale as RenderOptions set it.
                if (value > 0) {
                    output.scale = value;
                }
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        return output;
    }

    /**
     * Walks the attributes of the current element with hasNext: each formatCode value is added to
     * the list and sourceLinked sets showNames; unknown attributes are reported only.
     */
    public static NameList readNameList(XmlStream src) {
        NameList list = new NameList();
        while (src.hasNext()) {
            switch (elementNames.idOf(src.nextName())) {
            case 56: // formatCode
                list.add(src.readValue());
                break;
            case 57: // sourceLinked
                list.showNames = src.readFlag();
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                break;
            }
        }

        return list;
    }

    /**
     * Reads a cache element, named by nextName, into data: extLst, formatCode text, ptCount and
     * each pt, with points built by readCachePoint according to data.kind.
     */
    public static void readCachePoints(ReaderContext ctx, CacheData data) {
        XmlStream src = ctx.stream;
        String ns = src.nextName();
        while (src.readNextChild(ns)) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                data.ref = RefReader.readRef(ctx);
                break;
            case 56:
                data.formatCode = src.readText();
                break;
            case 95: // ptCount
                data.ptCount = src.getIntAttribute("val", 0);
                break;
            case 96: // pt
                // readCachePoint returns a LabelPoint for kind 1 and a StrPoint otherwise, which
                // the kind 2 pass below relies on when it casts.
                data.addPoint(readCachePoint(src, data.kind));
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        // use format code for numeric values
        if (data.kind == 2) {
            // Runs after all children, so a formatCode placed after the points still applies:
            // every point without its own formula gets the parsed cache-wide format code and order
            // -1. Points are cast to StrPoint, so a kind 2 cache must hold only StrPoints.
            for (CachePoint point : data) {
                final StrPoint pt = (StrPoint) point;
                if (!StringUtil.hasText(pt.formula)) {
                    pt.formula = FormatParser.parseFormat(data.formatCode);
                    pt.order = -1;
                }
            }
        }
    }

    /**
     * Each spPr child of the current element is read into the same shape object, and other
     * children are reported and skipped.
     */
    public static void readShapeFormats(ReaderContext ctx, ShapeProperties shape) {
        String ns = ctx.stream.nextName();
        while (ctx.stream.readNextChild(ns)) {
            switch (elementNames.idOf(ctx.stream.nextName())) {
            case 18:
                readShapeProps(ctx, shape);
                break;

            default:
                XmlReaderBase.reportUnknown(ctx.stream);
                ctx.stream.skip();
                break;
            }
        }
    }

    /**
     * Reads the attributes and the option elements of a series entry.
     */
    public static Series2 readSeries(ReaderContext ctx, ChartOptions policy, AxisGroup axis) {
        // Builds a Series2 bound to the shared policy and axis, reads its pos and idx attributes,
        // then hands every child to readChartOption, which reports and skips names it does not
        // handle.
        XmlStream src = ctx.stream;
        Series2 series = new Series2(policy, axis);

        // attributes are read only in the matching namespace
        String ns = src.nextName();
        XmlStream str = src;
        if (TextUtil.matches(str.currentNamespace(), Namespaces.uri(28, false))) {
            while (str.hasNext()) {
                switch (elementNames.idOf(str.nextName())) {
                case 19: { // pos
                    String position = str.readValue();
                    series.options.setOption(2, ChartOptionTables.parseDataLabelPosition(position));
                    break;
                }
                case 27: // idx
                    // The index set here is the key readPlotArea uses when storing the series in
                    // area.series.
                    series.setIndex(str.readInt());
                    break;

                default:
                    XmlReaderBase.reportUnknown(str);
                    break;
                }
            }
            str.endElement();
        }

        while (src.readNextChild(ns)) {
            readChartOption(ctx, series.options);
        }
        return series;
    }

    /**
     * Reads an element whose children are option elements plus per-index dLbl, dataLabel and
     * dataLabelHidden entries: options go into area.options, entries become Series2 objects, and
     * afterwards defaults and pruning are applied to each entry.
     */
    public static PlotArea readPlotArea(ReaderContext ctx, AxisGroup axis, Series order) {
        XmlStream src = ctx.stream;
        PlotArea area = new PlotArea(axis, order);

        if (order != null)
            order.invertIfNegative = true;

        ChartOptions policy = area.options;
        String ns = src.nextName();
        XmlStream str = src;
        if (TextUtil.matches(str.currentNamespace(), Namespaces.uri(28, false))) {
            // In namespace uri(28, false) a non-empty pos attribute sets key 2 on the shared
            // options; an empty or missing one leaves key 2 unset.
            String alignment = str.getAttribute("pos", "");
            if (StringUtil.hasText(alignment))
                policy.setOption(2, ChartOptionTables.parseDataLabelPosition(alignment));
        }

        while (src.readNextChild(ns)) {
            switch (elementNames.idOf(src.nextName())) {

            // All option elements, txPr included, go to readChartOption on area.options, the same
            // object passed to each Series2 as its policy.
            case 14:
            case 18:
            case 26:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
                readChartOption(ctx, policy);
                break;

            case 25: // txPr
                readChartOption(ctx, policy);
                break;

            case 29: { // dLbl
                    Series2 series = ChartXmlReader.readSeries(ctx, policy, axis);
                    // Each entry is stored in area.series under the index read from its idx
                    // attribute.
                    area.series.put(series.index(), series);
                }
                break;

            case 119: { // dataLabel
                    Series2 series = ChartXmlReader.readSeries(ctx, policy, axis);
                    area.series.put(series.index(), series);
                }
                break;

            case 120: { // dataLabelHidden
                // dataLabelHidden needs an idx attribute: the -1 default skips the element,
                // otherwise seriesAt(index) gets key 1, the key delete uses, set to true.
                int index = src.getIntAttribute("idx", -1);
                if (index >= 0) {
                    area.seriesAt(index).options.setOption(1, Boolean.TRUE);
                }
                break;
            }
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }

        // defaults for files with a major version above 12
        if (area.axis != null && area.axis.getStyle() != null) {
            // The cast requires the axis style to be a StyleSheet. Example: a version of 14 << 16
            // (917504) shifts down to 14, above 12, so flags 7 to 12 are all set to true; 12 << 16
            // sets none.
            int version = ((StyleSheet) area.axis.getStyle()).version.getVersion();
            if ((version >> 16) > 12) {
                area.options.setFlag(9, Boolean.TRUE);
                area.options.setFlag(12, Boolean.TRUE);
                area.options.setFlag(8, Boolean.TRUE);
                area.options.setFlag(11, Boolean.TRUE);
                area.options.setFlag(10, Boolean.TRUE);
                area.options.setFlag(7, Boolean.TRUE);
            }
        }

        for (Series2 series : area.series.values()) {
            // A series whose key 20 is true loses all its own values and its extra store; its
            // index is read first and set again after the clear, and the remaining steps are
            // skipped for it.
            Object saved = series.options.getOption(20);
            if (saved instanceof Boolean && ((Boolean) saved).booleanValue()) {
                int index = series.index();
                ChartOptions opts = series.options;
                ((OptionStore) opts.store).values.clear();
                ((OptionStore) opts.store).extra = null;
                series.setIndex(index);
                continue;
            }

            // A series with its own spPr (15) or txPr (17) but no number format, under an area
            // that has one, gets a new NameList with showNames true under key 5.
            if (series.options.findOption(5) == null && area.options.findOption(5) != null
                && (series.options.findOption(15) != null || series.options.findOption(17) != null)) {
                NameList nameList = new NameList();
                nameList.showNames = true;
                series.options.setOption(5, nameList);
            }

            // Pruning runs only for a hidden series when the area is stacked or the series is
            // active; e.g. hidden, not stacked and not active skips it, while hidden and stacked
            // continues.
            if (!series.isHidden() || !(area.isStacked() || series.isActive())) {
                continue;
            }

            // drop options equal to the inherited ones
            ChartOptions opts = series.options;
            // For each key in PlotArea.clearKeys, a local value equal to the parent store's value
            // is removed so the series takes the inherited one; parent.get() must yield an
            // OptionStore for the cast.
            for (int option : PlotArea.clearKeys) {
                Object value = opts.findOption(option);
                if (value != null) {
                    Object dup = ((OptionStore) ((OptionStore) opts.store).parent.get()).getValue(option);
                    if (dup != null && dup.equals(value)) {
                        ((OptionStore) opts.store).values.remove(option);
                    }
                }
            }

            // When active and stacked agree, key 14 is removed from the series' extra store if it
            // has one.
            if (series.isActive() == area.isStacked()) {
                OptionSource extra = ((OptionStore) series.options.store).extra;
                if (extra != null) {
                    ((OptionStore) extra).values.remove(14);
                }
            }
        }
        return area;
    }

    /**
     * Reads a title element, first its pos, align and overlay attributes, then its children, so an
     * overlay child overrides the overlay attribute.
     */
    public static AxisTitleHolder readAxisTitle(ChartInfo info, ReaderContext ctx) {
        XmlStream src = ctx.stream;
        AxisTitleHolder target = new AxisTitleHolder(info);
        //read attributes
        while (src.hasNext()) {
            switch (elementNames.idOf(src.nextName())) {
            case 19: // pos
                String side = src.readValue();
                // pos and align both fall back to 1 for names not in their tables.
                target.dockSide = ChartOptionTables.legendDockSide.parse(side, 1);
                break;
            case 20: // align
                String position = src.readValue();
                target.anchor = ChartOptionTables.textAnchor.parse(position, 1);
                break;
            case 21: // overlay
                target.visible = src.readFlag();
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                break;
            }
        }
        src.endElement();

        // read elements
        while (src.readNextChild("title")) {
            switch (elementNames.idOf(src.nextName())) {
            case 14:
                target.ref = RefReader.readRef(ctx);
                break;

            case 18: { // spPr
                    target.shape = new ShapeProperties();
                    readShapeProps(ctx, target.getShapeProps());
                }
                break;

            case 21: // overlay
                // An overlay child defaults to true when val is absent.
                target.visible = src.getBoolAttribute("val", true);
                break;
            case 22:
                target.layout = readLayout(ctx);
                break;
            case 25: // txPr
                readTxProps(ctx, target.getTextProps());
                break;
            case 55: // tx
                target.title = readTitle(ctx);
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
        return target;
    }

    /**
     * Reads one pt element: idx and formatCode from attributes, then its value; kind 1 builds a
     * LabelPoint, any other kind a StrPoint holding the parsed number and format code.
     */
    public static CachePoint readCachePoint(XmlStream src, int kind) {
        // In namespace uri(28, false) the value is the element's own text; otherwise it comes from
        // a v child.
        boolean foreign = TextUtil.matches(src.currentNamespace(), Namespaces.uri(28, false));
        String value = null;
        String code = null;
        // A missing idx leaves the point at index 0.
        int index = 0;
        while (src.hasNext()) {
            switch (elementNames.idOf(src.nextName())) {
            case 27: // data index
                index = src.readInt();
                break;
            case 56: // formatCode
                code = src.readValue();
                break;
            default:
                XmlReaderBase.reportUnknown(src);
                break;
            }
        }
        src.endElement();

        if (foreign) {
            value = src.readText();
        } else {
            while (src.readNextChild("pt")) {
                switch (elementNames.idOf(src.nextName())) {
                case 79: // v
                    value = src.readText();
                    break;
                default:
                    XmlReaderBase.reportUnknown(src);
                    src.skip();
                    break;
                }
            }
        }

        if (kind == 1)
            return new LabelPoint(index, value);

        // Non-label kinds parse the text with NumberParser.parseDouble, e.g. "3.5" gives 3.5;
        // value stays null when neither text nor a v child was read.
        double number = NumberParser.parseDouble(value);
        return new StrPoint(index, number, code);
    }

    /**
     * Reads one lvl element into data. In namespace uri(28, false) its name, formatCode and
     * ptCount attributes form a LevelInfo appended to data's points, and lastLevel becomes that
     * entry's position; otherwise lastLevel stays -1.
     */
    public static void readLevels(XmlStream src, CacheData data, boolean multiLocals) {
        int lastLevel = -1;
        boolean foreign = TextUtil.matches(src.currentNamespace(), Namespaces.uri(28, false));
        if (foreign) {
            LevelInfo level = new LevelInfo();
            while (src.hasNext()) {
                switch (elementNames.idOf(src.nextName())) {
                case 43: // name
                    level.name = src.readValue();
                    break;
                case 56:
                    level.formula = src.readValue();
                    break;
                case 95:
                    level.count = src.readInt();
                    break;
                default:
                    XmlReaderBase.reportUnknown(src);
                    break;
                }
            }
            DrawingUtil.addTo(data.getPoints(), level);
            // With two points already present the new level sits at 2, and every pt of this lvl is
            // stored at level 2.
            lastLevel = data.getPoints().size() - 1;
        }
        src.endElement();

        while (src.readNextChild("lvl")) {
            switch (elementNames.idOf(src.nextName())) {
            case 96: {
                // Numeric levels read points as kind 2 and store getValue(), while label levels
                // read kind 1 and store getLabel().
                CachePoint point = readCachePoint(src, multiLocals ? 2 : 1);
                // Series are looked up by point index, and the cast needs any existing entry there
                // to be a NamedSeries.
                NamedSeries series = (NamedSeries) data.getSeriesAt(point.index);
                Object value = null;
                if (multiLocals) {
                    if (series == null) {
                        // A new ListSeries is given data's point list and a SingleSeries only its
                        // index; either is added to data so later levels find it at the same
                        // index.
                        series = new ListSeries(point.index, data.getPoints());
                        data.addPoint(series);
                    }
                    value = point.getValue();
                } else {
                    if (series == null) {
                        series = new SingleSeries(point.index);
                        data.addPoint(series);
                    }
                    value = point.getLabel();
                }
                series.setItem(value, lastLevel);
                break;
            }
            default:
                XmlReaderBase.reportUnknown(src);
                src.skip();
                break;
            }
        }
    }

    /**
     * The dir attribute maps to 0 when absent or unknown, then the text is read; both fields are
     * overwritten, so reading twice into one DirectedText keeps only the second.
     */
    public static void readDirectedText(XmlStream src, DirectedText text) {
        String str = src.getAttribute("dir", "");
        text.direction = ChartOptionTables.gridDirection.parse(str, 0);
        text.text = src.readText();
    }

    /**
     * Follows the same "auto"-or-number rule as readAutoOrValue but returns a value: "auto" yields
     * the shared SizeSpec.AUTO, and e.g. "40" yields new SizeSpec(40.0).
     */
    public static SizeSpec readSpacing(XmlStream src) {
        if ("auto".equals(src.readValue()))
            return SizeSpec.AUTO;

        double value = NumberParser.parseDouble(src.readValue());
        return new SizeSpec(value);
    }
}
