/*
 * Reads the children of a graphic element and turns the first graphicData payload it recognises
 * into a Shape, or returns null when none is found. The static parseGraphic walks the shared
 * ReaderContext stream. Pictures, shapes, groups and content parts go straight to their own
 * readers. Chart and diagram payloads are built here as FrameShape objects by opening each related
 * package part, reading it and closing it again. On normal completion each part opened here is
 * closed before the next one is read, and a new frame stays context.currentShape until endShape is
 * called. Element and attribute names are matched by their positions in tagNames and in the NAMES
 * tables of the helper readers.
 */
package app.style;

import common.ExtensionCollection;
import render.output.MessageFormat;
import render.output.NameTable;
import render.output.NumberParser;
import common.PackagePart;
import common.Relationship;
import render.output.StringUtil;
import java.util.ArrayList;
import java.util.Objects;
import util.Relationships;

/**
 * Parser for {@code <graphic>} elements.
 */
public final class GraphicFrameParser
{
    /**
     * Shared reader state used by all the reads below. Reading after openPart or openRelatedPart
     * continues through context.stream, so a locally cached XmlStream may refer to a different
     * part than context.stream once those calls have run.
     */
    public ReaderContext context;

    public GraphicFrameParser(ReaderContext context)
    {
        this.context = context;
    }

    /**
     * Returns the Shape built from the first graphicData child that yields one. It returns null
     * when graphic ends first, or when a chart, canvas or relIds element fails its name or
     * relationship-id check. Children that are not handled are passed to skip, so the scan moves
     * on element by element.
     */
    public static Shape parseGraphic(ReaderContext context)
    {
        // The instance only carries the context, and parser.context is the same object the caller
        // passed in, so state changes made by the readers below are visible to the caller.
        GraphicFrameParser parser = new GraphicFrameParser(context);
        // Iterates the children of graphic. The loop ends at the end of graphic, or through the
        // break after the graphicData loop, which leads to returning null.
        while (parser.context.stream.isStart("graphic", 0))
        {
            // Position 0 of tagNames is graphicData; any other child of graphic is skipped and the
            // scan moves to the next child.
            if (tagNames.indexOf(parser.context.stream.readName()) != 0)
            {
                parser.context.stream.skip();
                continue;
            }
            // only the "uri" attribute is expected on graphicData
            while (parser.context.stream.hasNext())
            {
                // The uri value is passed over without being stored, so dispatch below depends on
                // the child element name rather than on this attribute.
                if (tagNames.indexOf(parser.context.stream.readName()) != 1)
                {
                    XmlStream stream = parser.context.stream;
                    // The report does not stop parsing; the loop goes on to the next attribute.
                    stream.reportError(16777216, 2,
                        MessageFormat.format("Tag or attribute with name '{0}' is unexpected.", stream.readName()));
                }
            }
            // The label lets a case that meets an unexpected name or an empty relationship id
            // abandon graphicData entirely. Control then reaches the break after the loop, and
            // parseGraphic returns null.
            graphicData:
            while (parser.context.stream.isStart("graphicData", 0))
            {
                Shape shape;
                // Case numbers are positions in tagNames, e.g. pic sits at position 4 and
                // AlternateContent at 12. Inserting or reordering names in that table shifts every
                // case here.
                switch (tagNames.indexOf(parser.context.stream.readName()))
                {
                    // Both canvas tags share one path. The actual name is passed on so readCanvas
                    // knows which root it is reading, and the resulting shape is returned after
                    // the switch.
                    case 2: // lockedCanvas
                    case 3: // wpc
                    {
                        ReaderContext canvasContext = parser.context;
                        String name = canvasContext.stream.readName();
                        // A second name check before reading. A mismatch leaves graphicData with
                        // no shape, and parseGraphic returns null.
                        if (!"lockedCanvas".equals(name) && !"wpc".equals(name))
                            break graphicData;
                        shape = GroupShapeReader.readCanvas(canvasContext, name);
                        break;
                    }

                    // Pictures, like the shape, group and contentPart cases below, return the
                    // dedicated reader's result directly, so none of the frame bookkeeping done
                    // for charts and diagrams applies to them.
                    case 4: // pic
                        return PictureReader.read(parser.context);

                    // Builds a FrameShape holding a ChartReference. It reads the relationship id,
                    // opens the chart part, attaches the frame and reads the chart. It then fills
                    // the optional partData, colorStyle and chartStyle from parts related to the
                    // chart, each opened and closed in turn. Finally it ends the shape and closes
                    // the chart part.
                    case 5: // chart
                    {
                        ReaderContext chartContext = parser.context;
                        XmlStream cursor = chartContext.stream;
                        // The name check guards the attribute loop below; a mismatch abandons
                        // graphicData and yields null.
                        if (!"chart".equals(cursor.readName()))
                            break graphicData;
                        String relationshipId = null;
                        // Only the attribute at position 0 of ChartReader.NAMES is kept. Other
                        // attributes are passed over without a warning, and if the id appears
                        // twice the later value wins.
                        while (cursor.hasNext())
                        {
                            if (ChartReader.NAMES.indexOf(cursor.readName()) != 0)
                                continue;
                            relationshipId = cursor.getValue();
                        }
                        // A missing or empty id stops here before any part is opened, so no
                        // closePart is owed on this path.
                        if (!StringUtil.isNotEmpty(relationshipId))
                            break graphicData;
                        // Opens the chart part by relationship id. The returned stream is kept for
                        // its path and part, which later locate the parts related to the chart.
                        // The closePart just before the return balances this call.
                        XmlStream chartStream = chartContext.openPart(relationshipId);
                        // The new frame is appended to the current parent and then made
                        // currentShape, so shapes created while the chart is read attach under it
                        // until endShape below.
                        shape = new FrameShape(chartContext.getDocument(), (byte) 0);
                        chartContext.currentShape.appendChild(shape);
                        chartContext.currentShape = shape;
                        boolean matches = StringUtil.matches(chartStream.getPath(), RelationshipTypes.get(28, false));
                        ChartReference chart = new ChartReference(relationshipId, matches);
                        shape.setContent(chart);
                        // Runs while the chart part is open and the new frame is current.
                        ChartReader.readChart(chartContext, chart);
                        // Looks for a part related to the current part by the type in slot 11 of
                        // the relationship table. When none exists, partData stays null and no
                        // extra stream is created.
                        String relationshipType = chartContext.getRelationshipTypes().getType(11);
                        PackagePart relatedPart = chartContext.findRelatedPart(chartContext.stream.part, relationshipType);
                        ChartPartData partData;
                        if (relatedPart == null)
                        {
                            partData = null;
                        }
                        else
                        {
                            // The related part is read from its raw data rather than through
                            // openPart, so the current stream is pushed onto streamStack by hand
                            // before the switch. The closePart after ChartPartReader is the
                            // matching exit from this stream.
                            XmlStream partStream = new XmlStream(relatedPart.getData(), chartContext.source.charset, 2, chartContext.settings);
                            chartContext.streamStack.push(chartContext.stream);
                            chartContext.stream = partStream;
                            partData = new ChartPartData();
                            // partData gathers what ChartPartReader needs: the document's chart
                            // options, the part and its path, and a map from relationship id to
                            // resolved part.
                            partData.chartOptions = chartContext.getDocument().options.chartOptions;
                            PackagePart part = partStream.part;
                            String path = partStream.getPath();
                            partData.part = part;
                            partData.path = path;
                            // Internal relationships only: with one internal and one external
                            // relationship the map gets a single entry, so a lookup by the
                            // external id finds nothing.
                            for (Relationship relationship : partStream.part.relationships)
                            {
                                if (!relationship.external)
                                {
                                    PackagePart target = chartContext.getPart(partStream.part.resolveTarget(relationship));
                                    partData.relatedParts.put(relationship.id, target);
                                }
                            }
                            // ChartPartReader reads through chartContext, whose stream is now the
                            // related part's stream.
                            new ChartPartReader(chartContext).read(partData);
                            chartContext.closePart();
                        }
                        chart.partData = partData;
                        // The strict setting picks which variant of the two relationship types
                        // below is searched for.
                        boolean strict = chartContext.settings.isStrict();
                        // A non-null result means the chart part has a relationship of this type
                        // and that part is now open. It is closed inside this branch whether or
                        // not its root is colorStyle. When the part is absent, chart.colorStyle is
                        // not assigned at all.
                        if (chartContext.openRelatedPart(chartStream.part, RelationshipTypes.get(22, strict)) != null)
                        {
                            ColorStyle colorStyle;
                            // An unexpected root yields a null colorStyle, which is still stored
                            // on the chart.
                            if (!"colorStyle".equals(chartContext.stream.readName()))
                            {
                                colorStyle = null;
                            }
                            else
                            {
                                colorStyle = new ColorStyle();
                                XmlStream attributes = chartContext.stream;
                                // Attribute position 0 fills method and position 1 fills id; other
                                // attributes get a warning and are passed over.
                                while (attributes.hasNext())
                                {
                                    int attribute = ColorStyleReader.NAMES.indexOf(attributes.readName());
                                    if (attribute != 0)
                                    {
                                        if (attribute != 1)
                                        {
                                            ParserWarnings.reportUnexpected(attributes);
                                            continue;
                                        }
                                        colorStyle.id = attributes.getValue();
                                        continue;
                                    }
                                    colorStyle.method = attributes.getValue();
                                }
                                // Closes the attribute pass before the child loop reads content.
                                attributes.endAttributes();
                                XmlStream children = chartContext.stream;
                                ArrayList colors = new ArrayList<>();
                                ArrayList variations = new ArrayList<>();
                                // Children are dispatched by NAMES position. Position 2 starts a
                                // ColorVariation whose colors ColorReader collects, and 3 is the
                                // extension list. Every other child goes to ColorReader.readColor,
                                // and null results from it are dropped.
                                while (children.isStart("colorStyle", 0))
                                {
                                    int element = ColorStyleReader.NAMES.indexOf(children.readName());
                                    if (element != 2)
                                    {
                                        if (element != 3)
                                        {
                                            DmlColor color = ColorReader.readColor(children, chartContext.settings);
                                            if (color != null)
                                            {
                                                colors.add(color);
                                            }
                                            continue;
                                        }
                                        colorStyle.extensions = ExtensionListReader.read(chartContext);
                                        continue;
                                    }
                                    ColorVariation variation = new ColorVariation();
                                    ReaderSettings settings = chartContext.settings;
                                    variation.colors = new ColorReader(children, settings).readColors();
                                    variations.add(variation);
                                }
                                // Arrays are built only from non-empty lists. Three colors give a
                                // three-element array in document order, while no colors leave
                                // colorStyle.colors as the constructor set it; the variations
                                // below follow the same rule.
                                if (colors.size() > 0)
                                {
                                    colorStyle.colors = new DmlColor[colors.size()];
                                    for (int i = 0; i < colors.size(); i++)
                                    {
                                        colorStyle.colors[i] = (DmlColor) colors.get(i);
                                    }
                                }
                                if (variations.size() > 0)
                                {
                                    colorStyle.variations = new ColorVariation[variations.size()];
                                    for (int i = 0; i < variations.size(); i++)
                                    {
                                        colorStyle.variations[i] = (ColorVariation) variations.get(i);
                                    }
                                }
                            }
                            // Stored even when null.
                            chart.colorStyle = colorStyle;
                            chartContext.closePart();
                        }
                        // The same pattern for the part related by type 23: open it, parse a
                        // chartStyle root if present, store the result on the chart and close the
                        // part.
                        if (chartContext.openRelatedPart(chartStream.part, RelationshipTypes.get(23, strict)) != null)
                        {
                            ChartStyle chartStyle;
                            if (!"chartStyle".equals(chartContext.stream.readName()))
                            {
                                chartStyle = null;
                            }
                            else
                            {
                                chartStyle = new ChartStyle();
                                XmlStream attributes = chartContext.stream;
                                // Only attribute position 0, the id, is accepted; other attributes
                                // are reported.
                                while (attributes.hasNext())
                                {
                                    if (ChartStyleReader.NAMES.indexOf(attributes.readName()) != 0)
                                    {
                                        ParserWarnings.reportUnexpected(attributes);
                                        continue;
                                    }
                                    chartStyle.id = attributes.getValue();
                                }
                                attributes.endAttributes();
                                XmlStream children = chartContext.stream;
                                // Children are dispatched by NAMES position. Position 1 is the
                                // marker layout handled at the end of this branch, and 2 is the
                                // extension list. Any name in ENTRY_NAMES becomes a style entry,
                                // and anything else is reported and skipped.
                                while (children.isStart("chartStyle", 0))
                                {
                                    int element = ChartStyleReader.NAMES.indexOf(children.readName());
                                    if (element != 1)
                                    {
                                        if (element != 2)
                                        {
                                            if (ChartStyleReader.ENTRY_NAMES.contains(children.readName()))
                                            {
                                                // The entry's position in ENTRY_NAMES becomes its
                                                // key in chartStyle.entries.
                                                int entryIndex = ChartStyleReader.ENTRY_NAMES.indexOf(children.readName());
                                                XmlStream entryStream = chartContext.stream;
                                                ChartStyleEntry entry = new ChartStyleEntry();
                                                // The entry's own name is captured before its
                                                // attributes are read, because nextChild below needs
                                                // it to tell where the entry ends.
                                                String entryName = entryStream.readName();
                                                while (entryStream.hasNext())
                                                {
                                                    // Attribute position 3 holds space-separated
                                                    // modifiers; other attributes are reported.
                                                    if (ChartStyleReader.NAMES.indexOf(entryStream.readName()) != 3)
                                                    {
                                                        ParserWarnings.reportUnexpected(entryStream);
                                                        continue;
                                                    }
                                                    entry.modifiers = StringUtil.split(entryStream.getValue(), ' ');
                                                }
                                                entryStream.endAttributes();
                                                // The entry's child elements are dispatched by their
                                                // position in ChartStyleReader.NAMES; continue then
                                                // fetches the next child.
                                                while (entryStream.nextChild(entryName))
                                                {
                                                    switch (ChartStyleReader.NAMES.indexOf(entryStream.readName()))
                                                    {
                                                        case 2:
                                                            entry.extensions = ExtensionListReader.read(chartContext);
                                                            continue;
                                                        case 4:
                                                            entry.lineReference = ChartStyleReader.readStyleReference(chartContext);
                                                            continue;
                                                        case 5:
                                                        {
                                                            // A value that NumberParser turns into NaN is
                                                            // ignored, so lineWidthScale keeps its previous
                                                            // value.
                                                            double scale = NumberParser.parseDouble(entryStream.getText());
                                                            if (!Double.isNaN(scale))
                                                            {
                                                                entry.lineWidthScale = scale;
                                                            }
                                                            continue;
                                                        }
                                                        case 6:
                                                            entry.fillReference = ChartStyleReader.readStyleReference(chartContext);
                                                            continue;
                                                        case 7:
                                                            entry.effectReference = ChartStyleReader.readStyleReference(chartContext);
                                                            continue;
                                                        case 8:
                                                        {
                                                            // The font reference is built inline: idx is parsed
                                                            // with fallback 0, then the modifiers and the color
                                                            // are read into the same StyleReference.
                                                            StyleReference fontReference = new StyleReference();
                                                            // A missing idx arrives as an empty string, which
                                                            // FontIndex.VALUES.parse receives together with the
                                                            // fallback 0.
                                                            String index = chartContext.stream.getAttribute("idx", "");
                                                            fontReference.index = FontIndex.VALUES.parse(index, 0);
                                                            fontReference.modifiers = ChartStyleReader.readModifiers(chartContext.stream);
                                                            ChartStyleReader.readColor(chartContext, fontReference);
                                                            entry.fontReference = fontReference;
                                                            continue;
                                                        }
                                                        case 9:
                                                            // The assignment inside the argument stores a fresh
                                                            // ShapeProperties on the entry before the reader
                                                            // fills it, so a repeated element replaces the
                                                            // earlier object. The next two cases follow the same
                                                            // pattern.
                                                            ShapePropertiesReader.read(chartContext, entry.shapeProperties = new ShapeProperties());
                                                            continue;
                                                        case 10:
                                                            TextPropertiesReader.readRunProperties(entry.defaultRunProperties = new RunProperties(), chartContext);
                                                            continue;
                                                        case 11:
                                                            TextPropertiesReader.readBodyProperties(chartContext, entry.bodyProperties = new BodyProperties(), chartContext.settings);
                                                            continue;
                                                        default:
                                                            // Unknown entry children are reported and skipped,
                                                            // so the nextChild loop moves on to the next
                                                            // sibling.
                                                            ParserWarnings.reportUnexpected(entryStream);
                                                            entryStream.skip();
                                                            continue;
                                                    }
                                                }
                                                // The entry is stored only after its attributes and
                                                // children have been read.
                                                chartStyle.entries.put(entryIndex, entry, false);
                                                continue;
                                            }
                                            ParserWarnings.reportUnexpected(children);
                                            children.skip();
                                            continue;
                                        }
                                        chartStyle.extensions = ExtensionListReader.read(chartContext);
                                        continue;
                                    }
                                    // Reached for position 1: the marker layout takes symbol and
                                    // size from attributes, defaulting to an empty string and 0.
                                    MarkerLayout markerLayout = new MarkerLayout();
                                    markerLayout.symbol = children.getAttribute("symbol", "");
                                    markerLayout.size = children.getIntAttribute("size", 0);
                                    chartStyle.markerLayout = markerLayout;
                                }
                            }
                            chart.chartStyle = chartStyle;
                            chartContext.closePart();
                        }
                        // endShape ends the frame begun above, and the closePart balances the
                        // openPart of the chart part. The shape is returned here rather than after
                        // the switch.
                        chartContext.endShape(18);
                        chartContext.closePart();
                        return shape;
                    }

                    // Builds a FrameShape holding a Diagram whose parts are named by relIds
                    // attributes. Each attribute's part is opened, parsed and closed before the
                    // next attribute is read.
                    case 6: // relIds
                    {
                        ReaderContext diagramContext = parser.context;
                        XmlStream stream = diagramContext.stream;
                        if (!"relIds".equals(stream.readName()))
                            break graphicData;
                        // The DiagramReader wraps this same context, so parts opened through
                        // diagramReader.context change the stream seen through diagramContext as
                        // well.
                        DiagramReader diagramReader = new DiagramReader(diagramContext);
                        shape = new FrameShape(diagramContext.getDocument(), (byte) 0);
                        diagramContext.currentShape.appendChild(shape);
                        diagramContext.currentShape = shape;
                        Diagram diagram = new Diagram();
                        shape.setContent(diagram);
                        // Attributes are matched by their position in DiagramReader.NAMES, not by
                        // the order in which they appear.
                        while (stream.hasNext())
                        {
                            switch (DiagramReader.NAMES.indexOf(stream.readName()))
                            {
                                case 0: // colors definition part
                                {
                                    String relationshipId = stream.getValue();
                                    // The part is opened by the attribute's relationship id, and
                                    // the closePart after parsing runs whether or not the root is
                                    // colorsDef.
                                    diagramReader.context.openPart(relationshipId);
                                    ReaderContext colorsContext = diagramReader.context;
                                    ReaderSettings colorsSettings = colorsContext.settings;
                                    ColorsDefinitionReader colorsReader = new ColorsDefinitionReader(colorsContext, colorsSettings);
                                    ColorsDefinition colorsDefinition;
                                    // A root other than colorsDef gives a null colorsDefinition,
                                    // which is still stored on the diagram.
                                    if (!"colorsDef".equals(colorsReader.stream.readName()))
                                    {
                                        colorsDefinition = null;
                                    }
                                    else
                                    {
                                        colorsDefinition = new ColorsDefinition();
                                        colorsDefinition.uniqueId = colorsReader.stream.getAttribute("uniqueId", "");
                                        colorsDefinition.minVersion = colorsReader.stream.getAttribute("minVer", "");
                                        ArrayList labels = new ArrayList<>();
                                        ArrayList titles = new ArrayList<>();
                                        ArrayList descriptions = new ArrayList<>();
                                        // Children are dispatched by ColorsDefinitionReader.NAMES
                                        // position. Positions 0 and 1 append localized titles and
                                        // descriptions, 2 sets categories, 3 builds a style label
                                        // and 4 sets extensions. Others are reported and skipped.
                                        while (colorsReader.stream.isStart("colorsDef", 0))
                                        {
                                            switch (ColorsDefinitionReader.NAMES.indexOf(colorsReader.stream.readName()))
                                            {
                                                case 0:
                                                    LocalizedTextReader.readInto(colorsReader.stream, titles);
                                                    break;
                                                case 1:
                                                    LocalizedTextReader.readInto(colorsReader.stream, descriptions);
                                                    break;
                                                case 2:
                                                    colorsDefinition.categories = CategoryReader.readCategories(colorsReader.stream);
                                                    break;
                                                case 3:
                                                {
                                                    ColorStyleLabel label = new ColorStyleLabel();
                                                    label.name = colorsReader.stream.getAttribute("name", "");
                                                    // Label children at positions 5 to 10 fill six color
                                                    // lists through readColorList, and 4 sets
                                                    // extensions. Anything else is reported and skipped.
                                                    while (colorsReader.stream.isStart("styleLbl", 0))
                                                    {
                                                        switch (ColorsDefinitionReader.NAMES.indexOf(colorsReader.stream.readName()))
                                                        {
                                                            case 4:
                                                                label.extensions = ExtensionListReader.read(colorsReader.context);
                                                                break;
                                                            case 5:
                                                                label.fillColors = colorsReader.readColorList();
                                                                break;
                                                            case 6:
                                                                label.lineColors = colorsReader.readColorList();
                                                                break;
                                                            case 7:
                                                                label.effectColors = colorsReader.readColorList();
                                                                break;
                                                            case 8:
                                                                label.textLineColors = colorsReader.readColorList();
                                                                break;
                                                            case 9:
                                                                label.textFillColors = colorsReader.readColorList();
                                                                break;
                                                            case 10:
                                                                label.textEffectColors = colorsReader.readColorList();
                                                                break;
                                                            default:
                                                            {
                                                                XmlStream reader = colorsReader.stream;
                                                                ParserWarnings.reportUnexpected(reader);
                                                                reader.skip();
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // The label is added after its children are
                                                    // consumed, so labels keep document order.
                                                    labels.add(label);
                                                    break;
                                                }
                                                case 4:
                                                    colorsDefinition.extensions = ExtensionListReader.read(colorsReader.context);
                                                    break;
                                                default:
                                                {
                                                    XmlStream reader = colorsReader.stream;
                                                    ParserWarnings.reportUnexpected(reader);
                                                    reader.skip();
                                                    break;
                                                }
                                            }
                                        }
                                        // Unlike the chart color arrays, these are assigned on
                                        // every path through a colorsDef root. With no labels,
                                        // titles or descriptions, the fields get empty arrays, not
                                        // null.
                                        colorsDefinition.labels = (ColorStyleLabel[]) labels.toArray(new ColorStyleLabel[0]);
                                        colorsDefinition.titles = (LocalizedText[]) titles.toArray(new LocalizedText[0]);
                                        colorsDefinition.descriptions = (LocalizedText[]) descriptions.toArray(new LocalizedText[0]);
                                    }
                                    diagramReader.context.closePart();
                                    diagram.colorsDefinition = colorsDefinition;
                                    break;
                                }

                                case 1: // data model part
                                {
                                    String relationshipId = stream.getValue();
                                    diagramReader.context.openPart(relationshipId);
                                    // The data model part is closed before the null check, so a
                                    // null result throws NullPointerException with the part
                                    // already closed.
                                    DataModel dataModel = DataModelReader.parseDataModel(diagramReader.context);
                                    diagramReader.context.closePart();
                                    Objects.requireNonNull(dataModel);
                                    DataModelExtension extension;
                                    String drawingId;
                                    // The drawing relationship id comes from the data model
                                    // extension registered under the given URI key. Without
                                    // extensions, or without a matching one, drawingId stays null.
                                    if (dataModel.hasExtensions() && (extension = (DataModelExtension) ((ExtensionCollection) dataModel.extensions)
                                            .find("http://schemas.microsoft.com/office/drawing/2008/diagram")) != null)
                                    {
                                        drawingId = extension.relationshipId;
                                    }
                                    else
                                    {
                                        drawingId = null;
                                    }
                                    GroupShape drawing;
                                    // The drawing is skipped when the id is empty, when it
                                    // resolves to an empty target path, or when its relationship
                                    // is external. Because of short-circuiting, Relationships.find
                                    // runs only after the first two checks pass.
                                    if (!StringUtil.isNotEmpty(drawingId)
                                            || !StringUtil.isNotEmpty(diagramReader.context.getTargetPath(drawingId))
                                            || Relationships.find(diagramReader.context.stream.part.relationships.items, drawingId).external)
                                    {
                                        drawing = null;
                                    }
                                    else
                                    {
                                        try
                                        {
                                            // openPart sits inside the try but closePart comes
                                            // after the catch, so the part is closed both after a
                                            // normal read and after an IllegalStateException.
                                            diagramReader.context.openPart(drawingId);
                                            ReaderContext drawingContext = diagramReader.context;
                                            XmlStream drawingStream = drawingContext.stream;
                                            if ("drawing".equals(drawingStream.readName()))
                                            {
                                                drawing = null;
                                                // Children at position 0 of DrawingReader.NAMES are
                                                // read as group shapes, and when several appear the
                                                // last one is kept. Other children are skipped with
                                                // a warning.
                                                while (drawingStream.isStart("drawing", 0))
                                                {
                                                    if (DrawingReader.NAMES.indexOf(drawingStream.readName()) != 0)
                                                    {
                                                        ParserWarnings.skipUnexpected(drawingStream);
                                                        continue;
                                                    }
                                                    drawing = GroupShapeReader.read(drawingContext);
                                                }
                                            }
                                            else
                                            {
                                                drawing = null;
                                            }
                                        }
                                        catch (IllegalStateException e)
                                        {
                                            String message = MessageFormat.format("Can not parse content some of diagram drawing object from specified path. {0}: {1}",
                                                "Detail message", e.getMessage());
                                            diagramReader.context.reportError(65536, 2, message);
                                            drawing = null;
                                        }
                                        diagramReader.context.closePart();
                                        if (drawing != null)
                                        {
                                            // finishLoading runs only on a drawing that was
                                            // actually read.
                                            drawing.finishLoading();
                                        }
                                    }
                                    // The drawing, possibly null, is stored before the data model
                                    // is attached to the diagram.
                                    dataModel.drawing = drawing;
                                    diagram.dataModel = dataModel;
                                    break;
                                }

                                case 2: // layout definition part
                                {
                                    String relationshipId = stream.getValue();
                                    diagramReader.context.openPart(relationshipId);
                                    ReaderContext layoutContext = diagramReader.context;
                                    XmlStream layoutStream = layoutContext.stream;
                                    LayoutDefinition layoutDefinition;
                                    // A root other than layoutDef yields a null layoutDefinition,
                                    // which is still stored on the diagram.
                                    if (!"layoutDef".equals(layoutStream.readName()))
                                    {
                                        layoutDefinition = null;
                                    }
                                    else
                                    {
                                        LayoutDefinitionReader layoutReader = new LayoutDefinitionReader(layoutContext);
                                        // The layout definition keeps the relationship id it was
                                        // loaded from. uniqueId, minVer and defStyle default to
                                        // empty strings.
                                        layoutDefinition = new LayoutDefinition(relationshipId);
                                        layoutDefinition.uniqueId = layoutStream.getAttribute("uniqueId", "");
                                        layoutDefinition.minVersion = layoutStream.getAttribute("minVer", "");
                                        layoutDefinition.defaultStyle = layoutStream.getAttribute("defStyle", "");
                                        ArrayList titles = new ArrayList<>();
                                        ArrayList descriptions = new ArrayList<>();
                                        // Positions 3, 4 and 5 all use readSampleData but fill
                                        // sampleData, styleData and colorData respectively.
                                        // Position 6 reads the layout node tree.
                                        while (layoutStream.isStart("layoutDef", 0))
                                        {
                                            switch (LayoutDefinitionReader.NAMES.indexOf(layoutStream.readName()))
                                            {
                                                case 0:
                                                    // Each title or description child adds one
                                                    // LocalizedText, so repeated elements accumulate
                                                    // instead of overwriting.
                                                    titles.add(CategoryReader.readLocalizedText(layoutStream));
                                                    continue;
                                                case 1:
                                                    descriptions.add(CategoryReader.readLocalizedText(layoutStream));
                                                    continue;
                                                case 2:
                                                    layoutDefinition.categories = CategoryReader.readCategories(layoutStream);
                                                    continue;
                                                case 3:
                                                    layoutDefinition.sampleData = layoutReader.readSampleData();
                                                    continue;
                                                case 4:
                                                    layoutDefinition.styleData = layoutReader.readSampleData();
                                                    continue;
                                                case 5:
                                                    layoutDefinition.colorData = layoutReader.readSampleData();
                                                    continue;
                                                case 6:
                                                    layoutDefinition.layoutNode = layoutReader.readLayoutNode();
                                                    continue;
                                                case 7:
                                                    layoutDefinition.extensions = ExtensionListReader.read(layoutContext);
                                                    continue;
                                                default:
                                                    ParserWarnings.reportUnexpected(layoutStream);
                                                    layoutStream.skip();
                                                    continue;
                                            }
                                        }
                                        // As with colors definitions, these arrays are empty
                                        // rather than null when no such children were read.
                                        layoutDefinition.titles = (LocalizedText[]) titles.toArray(new LocalizedText[0]);
                                        layoutDefinition.descriptions = (LocalizedText[]) descriptions.toArray(new LocalizedText[0]);
                                    }
                                    diagramReader.context.closePart();
                                    diagram.layoutDefinition = layoutDefinition;
                                    break;
                                }

                                case 3: // style definition part
                                {
                                    String relationshipId = stream.getValue();
                                    diagramReader.context.openPart(relationshipId);
                                    ReaderContext styleContext = diagramReader.context;
                                    ReaderSettings styleSettings = styleContext.settings;
                                    StyleDefinitionReader styleReader = new StyleDefinitionReader(styleContext, styleSettings);
                                    StyleDefinition styleDefinition;
                                    // A root other than styleDef gives a null styleDefinition,
                                    // which is still stored on the diagram.
                                    if (!"styleDef".equals(styleReader.stream.readName()))
                                    {
                                        styleDefinition = null;
                                    }
                                    else
                                    {
                                        styleDefinition = new StyleDefinition();
                                        styleDefinition.uniqueId = styleReader.stream.getAttribute("uniqueId", "");
                                        styleDefinition.minVersion = styleReader.stream.getAttribute("minVer", "");
                                        ArrayList labels = new ArrayList<>();
                                        ArrayList titles = new ArrayList<>();
                                        ArrayList descriptions = new ArrayList<>();
                                        // Children are dispatched by position. Positions 0 and 1
                                        // append titles and descriptions, 2 sets categories, 3
                                        // builds a StyleLabel, 4 sets the scene and 5 the
                                        // extensions. Anything else is reported and skipped.
                                        while (styleReader.stream.isStart("styleDef", 0))
                                        {
                                            switch (StyleDefinitionReader.NAMES.indexOf(styleReader.stream.readName()))
                                            {
                                                case 0:
                                                    LocalizedTextReader.readInto(styleReader.stream, titles);
                                                    break;
                                                case 1:
                                                    LocalizedTextReader.readInto(styleReader.stream, descriptions);
                                                    break;
                                                case 2:
                                                    styleDefinition.categories = CategoryReader.readCategories(styleReader.stream);
                                                    break;
                                                case 3:
                                                {
                                                    StyleLabel label = new StyleLabel();
                                                    label.name = styleReader.stream.getAttribute("name", "");
                                                    // Label children by position: 4 scene, 5 extensions,
                                                    // 6 shape style, 7 text properties and 8 shape3d.
                                                    // Others are reported and skipped.
                                                    while (styleReader.stream.isStart("styleLbl", 0))
                                                    {
                                                        switch (StyleDefinitionReader.NAMES.indexOf(styleReader.stream.readName()))
                                                        {
                                                            case 4:
                                                                label.scene = Scene3dReader.read(styleReader.context, false, false);
                                                                break;
                                                            case 5:
                                                                label.extensions = ExtensionListReader.read(styleReader.context);
                                                                break;
                                                            case 6:
                                                                label.style = ShapeStyleReader.read(styleReader.stream, styleReader.settings);
                                                                break;
                                                            case 7:
                                                            {
                                                                // Text properties start from TextProperties3d(10)
                                                                // and are filled from txPr children. Position 8 sets
                                                                // shape3d through the same Scene3dReader call as the
                                                                // label's own position 8, and 9 sets a FlatText
                                                                // carrying its z attribute.
                                                                TextProperties3d textProperties = new TextProperties3d(10);
                                                                while (styleReader.stream.isStart("txPr", 0))
                                                                {
                                                                    int element = StyleDefinitionReader.NAMES.indexOf(styleReader.stream.readName());
                                                                    if (element == 8)
                                                                    {
                                                                        textProperties.shape3d = Scene3dReader.read(styleReader.context, false, true);
                                                                    }
                                                                    else if (element == 9)
                                                                    {
                                                                        FlatText flatText = new FlatText();
                                                                        flatText.z = styleReader.stream.readAttribute("z", styleReader.settings);
                                                                        textProperties.flatText = flatText;
                                                                    }
                                                                    else
                                                                    {
                                                                        XmlStream reader = styleReader.stream;
                                                                        ParserWarnings.reportUnexpected(reader);
                                                                        reader.skip();
                                                                    }
                                                                }
                                                                label.textProperties = textProperties;
                                                                break;
                                                            }
                                                            case 8:
                                                                label.shape3d = Scene3dReader.read(styleReader.context, false, true);
                                                                break;
                                                            default:
                                                            {
                                                                XmlStream reader = styleReader.stream;
                                                                ParserWarnings.reportUnexpected(reader);
                                                                reader.skip();
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // Added after its children are read, so labels keep
                                                    // document order.
                                                    labels.add(label);
                                                    break;
                                                }
                                                case 4:
                                                    styleDefinition.scene = Scene3dReader.read(styleReader.context, false, false);
                                                    break;
                                                case 5:
                                                    styleDefinition.extensions = ExtensionListReader.read(styleReader.context);
                                                    break;
                                                default:
                                                {
                                                    XmlStream reader = styleReader.stream;
                                                    ParserWarnings.reportUnexpected(reader);
                                                    reader.skip();
                                                    break;
                                                }
                                            }
                                        }
                                        // Assigned on every path through a styleDef root; the
                                        // arrays are empty when no such children exist.
                                        styleDefinition.labels = (StyleLabel[]) labels.toArray(new StyleLabel[0]);
                                        styleDefinition.titles = (LocalizedText[]) titles.toArray(new LocalizedText[0]);
                                        styleDefinition.descriptions = (LocalizedText[]) descriptions.toArray(new LocalizedText[0]);
                                    }
                                    diagramReader.context.closePart();
                                    diagram.styleDefinition = styleDefinition;
                                    break;
                                }

                                // Unknown relIds attributes are reported; since they are
                                // attributes, there is no element to skip.
                                default:
                                    ParserWarnings.reportUnexpected(stream);
                                    break;
                            }
                        }
                        // Once every attribute has been handled, the frame becomes the owner of
                        // the diagram's drawing when one was loaded.
                        CompositeShape diagramDrawing = diagram.dataModel.drawing;
                        if (diagramDrawing != null)
                        {
                            diagramDrawing.owner = shape;
                        }
                        // endShape ends the frame. No closePart is needed here because each part
                        // opened in this case was closed in its own branch. The break leads to the
                        // return after the switch.
                        diagramContext.endShape(18);
                        break;
                    }

                    // Both shape tags share ShapeReader, and both group tags below share
                    // GroupShapeReader; the reader's result is returned directly.
                    case 7: // wsp
                    case 8: // sp
                        return ShapeReader.read(parser.context);

                    case 9: // wgp
                    case 10: // grpSp
                        return GroupShapeReader.read(parser.context);

                    case 11: // contentPart
                        return ContentPartReader.read(parser.context);

                    // Scans the children of AlternateContent. Only Choice elements are searched
                    // for a contentPart; Fallback and other children are skipped. A Choice that
                    // yields no contentPart resets the result to null.
                    case 12: // AlternateContent
                        alternateContent:
                        while (true)
                        {
                            // Reset on every restart, so for Choice (with contentPart) followed by
                            // Choice (without), the result is null.
                            shape = null;
                            choices:
                            while (parser.context.stream.isStart("AlternateContent", 0))
                            {
                                // Position 13 is Choice. Fallback at 14 and any other child are
                                // skipped.
                                int index = tagNames.indexOf(parser.context.stream.readName());
                                if (index != 13)
                                {
                                    if (index != 14)
                                    {
                                        parser.context.stream.readName();
                                    }
                                    parser.context.stream.skip();
                                    continue;
                                }
                                String name = parser.context.stream.readName();
                                // Walks the Choice's children using its captured name. The first
                                // contentPart is read, and continue choices then moves to the next
                                // AlternateContent child with shape kept.
                                while (parser.context.stream.nextChild(name))
                                {
                                    if (tagNames.indexOf(parser.context.stream.readName()) == 11)
                                    {
                                        shape = ContentPartReader.read(parser.context);
                                        continue choices;
                                    }
                                    // Children other than contentPart are skipped.
                                    parser.context.stream.readName();
                                    parser.context.stream.skip();
                                }
                                // Reached when the Choice held no contentPart. Restarting the
                                // outer loop clears shape before the remaining AlternateContent
                                // children are scanned.
                                continue alternateContent;
                            }
                            // Returned once AlternateContent has no more children to start.
                            return shape;
                        }

                    // Unrecognised graphicData children are skipped, and the graphicData loop
                    // continues with the next one.
                    default:
                        parser.context.stream.skip();
                        continue;
                }
                // Reached by the canvas and relIds cases after their shape is built.
                return shape;
            }
            // graphicData ended without producing a shape, so the remaining graphic children are
            // not examined and null is returned.
            break;
        }
        return null;
    }

    /**
     * Positions in this table are the case numbers used above, from graphicData at 0 and uri at 1
     * through Fallback at 14.
     */
    public static final NameTable tagNames = new NameTable("graphicData",
        "uri",
        "lockedCanvas",
        "wpc",
        "pic",
        "chart",
        "relIds",
        "wsp",
        "sp",
        "wgp",
        "grpSp",
        "contentPart",
        "AlternateContent",
        "Choice",
        "Fallback");
}
