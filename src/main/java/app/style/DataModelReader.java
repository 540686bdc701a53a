/*
 * Reads a dataModel element from an XML stream into a DataModel that holds points, connections, a
 * whole-diagram format, a background format and an extension list. parseDataModel walks the
 * children of dataModel and dispatches each one on its position in elementNames. readPoint fills
 * one point from a pt element, including its prSet attributes and children. All reading goes
 * through the single cursor held in the ReaderContext, so every branch must leave that cursor past
 * the element it handled, which is why unknown elements are reported and then skipped. The
 * positions returned by elementNames.indexOf are hard-coded in every switch, so reordering or
 * inserting names breaks all the cases.
 */
package app.style;

import java.util.ArrayList;
import render.output.MathUtil;
import render.output.MessageFormat;
import render.output.StringSwitch;
import render.output.StringUtil;

public final class DataModelReader extends XmlReaderBase {

    /**
     * Positions matter: 0–4 are dataModel's children, 5–10 the fill elements, 11–13 the effect and
     * line elements, 14–21 the list items, wrappers and point children, 22–49 the prSet
     * attributes, and 50–51 the prSet children.
     */
    public static final StringSwitch elementNames = new StringSwitch(
        "ptLst", "cxnLst", "whole", "bg",
        "extLst", "noFill", "solidFill", "gradFill",
        "blipFill", "pattFill", "grpFill", "effectLst",
        "effectDag", "ln", "cxn", "pt",
        "AlternateContent", "Choice", "Fallback", "spPr",
        "t", "prSet", "presAssocID", "presName",
        "presStyleLbl", "presStyleIdx", "presStyleCnt", "loTypeId",
        "loCatId", "qsTypeId", "qsCatId", "csTypeId",
        "csCatId", "coherent3DOff", "phldrT", "phldr",
        "custAng", "custFlipVert", "custFlipHor", "custSzX",
        "custSzY", "custScaleX", "custScaleY", "custT",
        "custLinFactX", "custLinFactY", "custLinFactNeighborX", "custLinFactNeighborY",
        "custRadScaleRad", "custRadScaleInc", "presLayoutVars", "style"
    );

    /**
     * This is the context passed to parseDataModel, so partReader.stream is the same stream as the in
     * variable there. Both read through one cursor.
     */
    public ReaderContext partReader;

    /**
     * Returns null without moving the cursor when the current element is not dataModel. Otherwise
     * it reads every child and returns a model in which the sections whose elements are absent
     * keep DataModel's defaults.
     */
    public static DataModel parseDataModel(ReaderContext rc) {
        XmlStream in = rc.stream;
        if (!"dataModel".equals(in.getLocalName()))
            return null;

        DataModelReader instance = new DataModelReader(rc);
        DataModel model = new DataModel();
        // A repeated section element replaces the earlier result, because each case assigns its
        // model field afresh.
        while (in.nextChild("dataModel", 0)) {
            switch (DataModelReader.elementNames.indexOf(in.getLocalName())) {
                case 0: {
                    ArrayList<StyleSheet2> list = new ArrayList<>();
                    // Only pt and AlternateContent children add an entry: the default case uses
                    // continue, which bypasses the list.add at the end of the loop.
                    while (instance.partReader.stream.nextChild("ptLst", 0)) {
                        StyleSheet2 point;
                        switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                            case 15: {
                                point = new StyleSheet2();
                                instance.readPoint(point);
                                break;
                            }
                            case 16: {
                                point = new StyleSheet2();
                                // AlternateContent's own attributes go into the point's overrides
                                // map, keyed "prefix:name" when the attribute has a prefix and by
                                // the bare local name otherwise; for example, prefix "a" with name
                                // "x" gives the key "a:x".
                                while (instance.partReader.stream.moveToNextAttribute(false)) {
                                    final String key = (StringUtil.hasText(instance.partReader.stream.getPrefix()) ? MessageFormat.format(
                                        "{0}:{1}", instance.partReader.stream.getPrefix(), instance.partReader.stream.getLocalName()) : instance.partReader.stream.getLocalName());
                                    util.MapWriter.put(point.getOverrides(), key, instance.partReader.stream.getValue());
                                }
                                // Moves the cursor from the last attribute back to the element, so
                                // that nextChild walks AlternateContent's children rather than
                                // continuing from an attribute.
                                instance.partReader.stream.moveToElement();
                                while (instance.partReader.stream.nextChild("AlternateContent", 0)) {
                                    switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                                        // A Choice's attributes go into the point's styles map
                                        // under the same key rule, and any pt inside it is read
                                        // into the list's point itself, so several pt children
                                        // each overwrite the fields the previous one set.
                                        case 17: {
                                            while (instance.partReader.stream.moveToNextAttribute(false)) {
                                                final String choiceKey = (StringUtil.hasText(instance.partReader.stream.getPrefix()) ? MessageFormat.format(
                                                    "{0}:{1}", instance.partReader.stream.getPrefix(), instance.partReader.stream.getLocalName()) : instance.partReader.stream.getLocalName());
                                                util.MapWriter.put(point.getStyles(), choiceKey, instance.partReader.stream.getValue());
                                            }
                                            instance.partReader.stream.moveToElement();
                                            while (instance.partReader.stream.nextChild("Choice", 0)) {
                                                switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                                                    case 15: {
                                                        instance.readPoint(point);
                                                        continue;
                                                    }
                                                    default: {
                                                        XmlReaderBase.reportUnknown(instance.partReader.stream);
                                                        instance.partReader.stream.skip();
                                                        continue;
                                                    }
                                                }
                                            }
                                            continue;
                                        }
                                        case 18: {
                                            // Fallback content goes into a fresh StyleSheet2 held
                                            // as the point's parent, which keeps it apart from the
                                            // Choice content; a second Fallback replaces the
                                            // first.
                                            point.parent = new StyleSheet2();
                                            while (instance.partReader.stream.nextChild("Fallback", 0)) {
                                                switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                                                    case 15: {
                                                        instance.readPoint(point.parent);
                                                        continue;
                                                    }
                                                    default: {
                                                        XmlReaderBase.reportUnknown(instance.partReader.stream);
                                                        instance.partReader.stream.skip();
                                                        continue;
                                                    }
                                                }
                                            }
                                            continue;
                                        }
                                        default: {
                                            XmlReaderBase.reportUnknown(instance.partReader.stream);
                                            instance.partReader.stream.skip();
                                            continue;
                                        }
                                    }
                                }
                                // break rather than continue, so the point built from
                                // AlternateContent is added to the list even when it had no Choice
                                // or Fallback.
                                break;
                            }
                            default: {
                                XmlReaderBase.reportUnknown(instance.partReader.stream);
                                instance.partReader.stream.skip();
                                continue;
                            }
                        }
                        list.add(point);
                    }
                    // An empty ptLst still yields an empty array rather than leaving points unset.
                    model.points = list.toArray(new StyleSheet2[0]);
                    continue;
                }
                case 1: {
                    final ArrayList<Connection> connections = new ArrayList<>();
                    while (instance.partReader.stream.nextChild("cxnLst", 0)) {
                        switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                            case 14: {
                                final Connection connection = new Connection();
                                connection.modelId = DiagramTypes.parseId(instance.partReader.stream.getAttribute("modelId", ""));
                                // Missing attributes fall back to defaults: "" for modelId, srcId
                                // and destId, "0" for both transition ids, 0 for both orders, and
                                // "parOf" for type, which connectionTypes.parse reads with 0 as
                                // its second argument.
                                connection.type = DiagramTypes.connectionTypes.parse(instance.partReader.stream.getAttribute("type", "parOf"), 0);
                                connection.sourceId = DiagramTypes.parseId(instance.partReader.stream.getAttribute("srcId", ""));
                                connection.targetId = DiagramTypes.parseId(instance.partReader.stream.getAttribute("destId", ""));
                                connection.sourceOrder = instance.partReader.stream.getIntAttribute("srcOrd", 0);
                                connection.destinationOrder = instance.partReader.stream.getIntAttribute("destOrd", 0);
                                connection.parentTransitionId = DiagramTypes.parseId(instance.partReader.stream.getAttribute("parTransId", "0"));
                                connection.siblingTransitionId = DiagramTypes.parseId(instance.partReader.stream.getAttribute("sibTransId", "0"));
                                // presId is kept as raw text, unlike the other ids, which go
                                // through parseId.
                                connection.presentationId = instance.partReader.stream.getAttribute("presId", "");
                                connections.add(connection);
                                continue;
                            }
                            default: {
                                XmlReaderBase.reportUnknown(instance.partReader.stream);
                                instance.partReader.stream.skip();
                                continue;
                            }
                        }
                    }
                    // As with ptLst, an empty cxnLst gives an empty array.
                    model.connections = connections.toArray(new Connection[0]);
                    continue;
                }
                case 2: {
                    final DiagramFormat whole = new DiagramFormat(9);
                    while (instance.partReader.stream.nextChild("whole", 0)) {
                        Effect effect;
                        // effectLst and effectDag both go through EffectReader.read and differ
                        // only in its third argument (false against true). Both break out to
                        // addEffect, while ln replaces main and continues, which skips addEffect.
                        switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                            case 11: {
                                effect = EffectReader.read(instance.partReader, false, false);
                                break;
                            }
                            case 12: {
                                effect = EffectReader.read(instance.partReader, false, true);
                                break;
                            }
                            case 13: {
                                whole.main = LineReader.readLine(instance.partReader);
                                continue;
                            }
                            default: {
                                XmlReaderBase.reportUnknown(instance.partReader.stream);
                                instance.partReader.stream.skip();
                                continue;
                            }
                        }
                        // Reached only through break, so each effectLst or effectDag element adds
                        // one effect, while a line does not.
                        whole.addEffect(effect);
                    }
                    model.whole = whole;
                    continue;
                }
                case 3: {
                    final DiagramFormat background = new DiagramFormat(13);
                    while (instance.partReader.stream.nextChild("bg", 0)) {
                        Effect effect;
                        switch (DataModelReader.elementNames.indexOf(instance.partReader.stream.getLocalName())) {
                            // Any of the six fill elements replaces main, so only the last fill
                            // read is kept.
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10: {
                                background.main = FillReader.readFill(instance.partReader);
                                continue;
                            }
                            case 11: {
                                effect = EffectReader.read(instance.partReader, false, false);
                                break;
                            }
                            case 12: {
                                effect = EffectReader.read(instance.partReader, false, true);
                                break;
                            }
                            default: {
                                XmlReaderBase.reportUnknown(instance.partReader.stream);
                                instance.partReader.stream.skip();
                                continue;
                            }
                        }
                        background.addEffect(effect);
                    }
                    model.background = background;
                    continue;
                }
                case 4: {
                    model.extensions = ExtensionListReader.read(rc);
                    continue;
                }
                default: {
                    // Unknown children are reported and then skipped, so the next nextChild call
                    // starts after them.
                    XmlReaderBase.reportUnknown(in);
                    in.skip();
                    continue;
                }
            }
        }
        return model;
    }

    /**
     * Fills point from the pt element at the cursor, reading its attributes first and then its
     * children, so the caller must have the cursor on pt itself. The callers pass a plain pt
     * entry's new point, the list's point for a pt under Choice, and point.parent for a pt under
     * Fallback.
     */
    public final void readPoint(StyleSheet2 point) {
        // modelId is stored in primaryFont and cxnId in secondaryFont, both through parseId, with
        // "" and "0" used when the attribute is absent.
        point.primaryFont = DiagramTypes.parseId(this.partReader.stream.getAttribute("modelId", ""));
        // type defaults to "node" and is read by pointTypes with 2 as parse's second argument.
        point.level = DiagramTypes.pointTypes.parse(this.partReader.stream.getAttribute("type", "node"), 2);
        point.secondaryFont = DiagramTypes.parseId(this.partReader.stream.getAttribute("cxnId", "0"));
        while (this.partReader.stream.nextChild("pt", 0)) {
            switch (DataModelReader.elementNames.indexOf(this.partReader.stream.getLocalName())) {
                case 19: {
                    // Each spPr or t child creates a new object and assigns it before reading, so
                    // a repeated child replaces the earlier one.
                    final ShapeProperties borders = point.borders = new ShapeProperties();
                    ShapePropertiesReader.read(this.partReader, borders);
                    continue;
                }
                case 20: {
                    final TextBody colorScheme = point.colorScheme = new TextBody();
                    TextBodyReader.read(this.partReader, colorScheme, "t");
                    continue;
                }
                case 4: {
                    point.extensions = ExtensionListReader.read(this.partReader);
                    continue;
                }
                case 21: {
                    // prSet is read in two passes, attributes into the property set's slots and
                    // then children into style and layoutVariables; the finished set is assigned
                    // to point.spacing only at the end.
                    final PropertySet spacing = new PropertySet(6);
                    while (this.partReader.stream.nextAttribute()) {
                        final AttributeMap target;
                        int index;
                        Object value;
                        // Each known attribute is converted by kind. presAssocID goes through
                        // parseId; presStyleIdx, presStyleCnt, custAng, custSzX and custSzY are
                        // read as ints; coherent3DOff, phldr, custFlipVert, custFlipHor and custT
                        // are read as booleans; the custScale, custLinFact and custRadScale values
                        // go through parsePercentValue; the rest stay as text. The slot is the
                        // attribute's position in elementNames minus 22, so custSzX at 39 lands in
                        // slot 17.
                        switch (DataModelReader.elementNames.indexOf(this.partReader.stream.getLocalName())) {
                            case 39: {
                                target = (AttributeMap) spacing.attributes;
                                index = 17;
                                value = this.partReader.stream.getIntValue();
                                break;
                            }
                            case 38: {
                                target = (AttributeMap) spacing.attributes;
                                index = 16;
                                value = this.partReader.stream.getBooleanValue();
                                break;
                            }
                            case 27: {
                                target = (AttributeMap) spacing.attributes;
                                index = 5;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 37: {
                                target = (AttributeMap) spacing.attributes;
                                index = 15;
                                value = this.partReader.stream.getBooleanValue();
                                break;
                            }
                            case 35: {
                                target = (AttributeMap) spacing.attributes;
                                index = 13;
                                value = this.partReader.stream.getBooleanValue();
                                break;
                            }
                            case 41: {
                                target = (AttributeMap) spacing.attributes;
                                index = 19;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            case 25: {
                                target = (AttributeMap) spacing.attributes;
                                index = 3;
                                value = this.partReader.stream.getIntValue();
                                break;
                            }
                            case 34: {
                                target = (AttributeMap) spacing.attributes;
                                index = 12;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 32: {
                                target = (AttributeMap) spacing.attributes;
                                index = 10;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 43: {
                                target = (AttributeMap) spacing.attributes;
                                index = 21;
                                value = this.partReader.stream.getBooleanValue();
                                break;
                            }
                            case 42: {
                                target = (AttributeMap) spacing.attributes;
                                index = 20;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            case 22: {
                                target = (AttributeMap) spacing.attributes;
                                index = 0;
                                value = DiagramTypes.parseId(this.partReader.stream.getValue());
                                break;
                            }
                            case 23: {
                                target = (AttributeMap) spacing.attributes;
                                index = 1;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 26: {
                                target = (AttributeMap) spacing.attributes;
                                index = 4;
                                value = this.partReader.stream.getIntValue();
                                break;
                            }
                            case 33: {
                                target = (AttributeMap) spacing.attributes;
                                index = 11;
                                value = this.partReader.stream.getBooleanValue();
                                break;
                            }
                            case 30: {
                                target = (AttributeMap) spacing.attributes;
                                index = 8;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 44: {
                                target = (AttributeMap) spacing.attributes;
                                index = 22;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            case 40: {
                                target = (AttributeMap) spacing.attributes;
                                index = 18;
                                value = this.partReader.stream.getIntValue();
                                break;
                            }
                            case 46: {
                                target = (AttributeMap) spacing.attributes;
                                index = 24;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            case 45: {
                                target = (AttributeMap) spacing.attributes;
                                index = 23;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            case 47: {
                                target = (AttributeMap) spacing.attributes;
                                index = 25;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            // loCatId writes slot 6 directly instead of going through target and
                            // index, with the same effect as the other cases.
                            case 28: {
                                ((AttributeMap) spacing.attributes).set(6, this.partReader.stream.getValue());
                                continue;
                            }
                            case 29: {
                                target = (AttributeMap) spacing.attributes;
                                index = 7;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 24: {
                                target = (AttributeMap) spacing.attributes;
                                index = 2;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 31: {
                                target = (AttributeMap) spacing.attributes;
                                index = 9;
                                value = this.partReader.stream.getValue();
                                break;
                            }
                            case 36: {
                                target = (AttributeMap) spacing.attributes;
                                index = 14;
                                value = this.partReader.stream.getIntValue();
                                break;
                            }
                            case 48: {
                                target = (AttributeMap) spacing.attributes;
                                index = 26;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            case 49: {
                                target = (AttributeMap) spacing.attributes;
                                index = 27;
                                value = this.parsePercentValue(this.partReader.stream.getValue());
                                break;
                            }
                            // An unknown attribute is only reported: an attribute has no content
                            // to skip, so the loop moves straight on to the next attribute.
                            default: {
                                XmlReaderBase.reportUnknown(this.partReader.stream);
                                continue;
                            }
                        }
                        target.set(index, value);
                    }
                    // Children are read only after all attributes, and a repeated style or
                    // presLayoutVars child replaces the earlier result.
                    while (this.partReader.stream.nextChild("prSet", 0)) {
                        switch (DataModelReader.elementNames.indexOf(this.partReader.stream.getLocalName())) {
                            case 51: {
                                // StyleReader gets the raw stream together with the context's
                                // settings, while LayoutVariablesReader gets only the stream.
                                spacing.style = StyleReader.read(this.partReader.stream, this.partReader.settings);
                                continue;
                            }
                            case 50: {
                                spacing.layoutVariables = LayoutVariablesReader.read(this.partReader.stream);
                                continue;
                            }
                            default: {
                                XmlReaderBase.reportUnknown(this.partReader.stream);
                                this.partReader.stream.skip();
                                continue;
                            }
                        }
                    }
                    point.spacing = spacing;
                    continue;
                }
                // Unknown pt children are reported and skipped, so the loop stays on pt's direct
                // children.
                default: {
                    XmlReaderBase.reportUnknown(this.partReader.stream);
                    this.partReader.stream.skip();
                    continue;
                }
            }
        }
    }

    // Parses a number and scales it by 100000 before rounding.
    public final int parsePercentValue(String str) {
        // For example, "0.5" gives 50000 and "1.25" gives 125000. The product is a double, so any
        // part finer than 1/100000 is lost in the rounding.
        return MathUtil.roundInt(render.output.NumberParser.parseDouble(str) * 100000.0);
    }

    /**
     * Each parseDataModel call builds its own reader around the given context, so readPoint reads
     * from the same cursor as its caller.
     */
    public DataModelReader(ReaderContext rc) {
        super();
        this.partReader = rc;
    }
}
