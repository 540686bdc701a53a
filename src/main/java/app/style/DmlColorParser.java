/*
 * Reads one DrawingML color element at the reader's current position and builds a color object
 * with its ordered list of transforms. `parseColor` picks the color kind from the element's
 * position in `colorNames`, reads that kind's attributes, and then lets an instance's
 * `parseTransforms` consume the element's children. `parseColorList` walks a container's children
 * and keeps the last color it could build. Every path shares the same `XmlStream` position, and
 * any unrecognised element is reported and skipped so that reading can go on.
 */
package app.style;

import java.util.ArrayList;

import render.output.StringSwitch;

/**
 * Parses DrawingML color elements and their transforms.
 */
public final class DmlColorParser extends XmlReaderBase {
    /**
     * Stream shared with the static entry points. `parseTransforms` and `readValue` read from its
     * current position.
     */
    public XmlStream reader;
    /**
     * Passed to every `DmlPercentage.parse` call this parser makes.
     */
    public ColorContext colorContext;

    /**
     * Indices 0–5 are color elements and 6–33 are transform elements. Both switches below depend
     * on these exact positions, so inserting or reordering a name shifts every case after it.
     */
    public static final StringSwitch colorNames = new StringSwitch(
            "hslClr",
            "prstClr",
            "schemeClr",
            "scrgbClr",
            "srgbClr",
            "sysClr",
            "alpha",
            "alphaMod",
            "alphaOff",
            "blue",
            "blueMod",
            "blueOff",
            "comp",
            "gamma",
            "gray",
            "green",
            "greenMod",
            "greenOff",
            "hue",
            "hueMod",
            "hueOff",
            "inv",
            "invGamma",
            "lum",
            "lumMod",
            "lumOff",
            "red",
            "redMod",
            "redOff",
            "sat",
            "satMod",
            "satOff",
            "shade",
            "tint");

    public DmlColorParser(XmlStream reader, ColorContext colorContext) {
        this.reader = reader;
        this.colorContext = colorContext;
    }

    /**
     * The reader must be on the color element itself: its attributes are read first, and
     * `parseTransforms` then reads that element's children until its end.
     */
    public static DmlColor parseColor(XmlStream reader, ColorContext colorContext) {
        DmlColor res;
        DmlColorParser parser = new DmlColorParser(reader, colorContext);
        int index = colorNames.indexOf(reader.getLocalName());
        switch (index) {
            // `hslClr`: `hue` is read as an integer defaulting to 0. A missing `lum` or `sat`
            // attribute reaches `DmlPercentage.parse` as an empty string.
            case 0:
                res = new HslColor();
                ((HslColor) res).hue = new HueValue(reader.getIntAttribute("hue", 0));
                ((HslColor) res).luminance = DmlPercentage.parse(reader.getAttribute("lum", ""), colorContext);
                ((HslColor) res).saturation = DmlPercentage.parse(reader.getAttribute("sat", ""), colorContext);

                res.transforms = parser.parseTransforms();

                return res;
            case 1:
                res = new PresetColor();
                ((PresetColor) res).presetName = reader.getAttribute("val", "");

                res.transforms = parser.parseTransforms();

                return res;
            case 2:
                String name = reader.getAttribute("val", "");
                // The placeholder name `phClr` produces a `PlaceholderColor` and skips the
                // `SchemeColorNames` lookup entirely.
                if ("phClr".equals(name)) {
                    res = new PlaceholderColor();
                    res.transforms = parser.parseTransforms();
                    return res;
                }
                res = new SchemeColor();
                ((SchemeColor) res).scheme = SchemeColorNames.parse(name);

                res.transforms = parser.parseTransforms();

                return res;
            case 3:
                res = new ScRgbColor();
                ((ScRgbColor) res).red = DmlPercentage.parse(reader.getAttribute("r", ""), colorContext);
                ((ScRgbColor) res).green = DmlPercentage.parse(reader.getAttribute("g", ""), colorContext);
                ((ScRgbColor) res).blue = DmlPercentage.parse(reader.getAttribute("b", ""), colorContext);

                res.transforms = parser.parseTransforms();

                return res;
            case 4:
                res = new SrgbColor();
                ((SrgbColor) res).hexValue = reader.getAttribute("val", "");
                ((SrgbColor) res).legacyIndex = reader.getAttribute("legacySpreadsheetColorIndex", null);

                res.transforms = parser.parseTransforms();

                return res;
            case 5:
                res = new SystemColor();
                ((SystemColor) res).value = reader.getAttribute("val", "");
                ((SystemColor) res).lastColor = reader.getAttribute("lastClr", "");

                res.transforms = parser.parseTransforms();

                return res;
            // Any other element is skipped and null is returned, so callers must handle a null
            // color.
            default:
                XmlReaderBase.reportUnknown(reader);
                reader.skip();
                res = null;
                return res;
        }
    }

    /**
     * Later colors replace earlier ones. For example, children `srgbClr` then `schemeClr` return
     * the scheme color. Null results from `parseColor` never overwrite a color already found.
     */
    public static DmlColor parseColorList(XmlStream reader, ColorContext colorContext) {
        // The container name is captured before the loop because `readNextChild` moves the reader.
        // It uses the name to detect the container's end.
        String name = reader.getLocalName();
        DmlColor color = null;

        while (reader.readNextChild(name)) {
            int index = colorNames.indexOf(reader.getLocalName());
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    DmlColor colorTmp = parseColor(reader, colorContext);
                    if (colorTmp != null) {
                        color = colorTmp;
                    }

                    break;
                // Transform names (index 6 and up) are not accepted at this level and are reported
                // and skipped like any unknown element.
                default:
                    XmlReaderBase.reportUnknown(reader);
                    reader.skip();
            }
        }

        return color;
    }

    /**
     * Reads `val` as a percentage into the given transform and returns the same object, so
     * construction and reading fit in one expression.
     */
    public final ValueTransform readValue(ValueTransform transform) {
        transform.value = DmlPercentage.parse(reader.getAttribute("val", ""), colorContext);
        return transform;
    }

    /**
     * Returns transforms in document order. An element with no children yields an empty list,
     * never null.
     */
    public final ArrayList<ColorTransform> parseTransforms() {
        ArrayList<ColorTransform> transforms = new ArrayList<>();
        String name = reader.getLocalName();

        while (reader.readNextChild(name)) {
            int index = colorNames.indexOf(reader.getLocalName());
            ColorTransform transform;
            switch (index) {
                case 6:
                    transform = readValue(new AlphaTransform());
                    break;
                // Several tags share one class and differ only by the constructor argument:
                // `alphaMod` uses 2, `redMod` uses 1 and `satOff` uses 0. Keep each tag paired
                // with its argument when editing.
                case 7:
                    transform = readValue(new AlphaModRedSatOffTransform(2));
                    break;
                case 8:
                    transform = readValue(new AlphaOffBlueLumRedModShadeTintTransform(5));
                    break;
                case 9:
                    transform = readValue(new AlphaOffBlueLumRedModShadeTintTransform(4));
                    break;
                case 10:
                    transform = readValue(new BlueModHueModLumModRedOffTransform(3));
                    break;
                case 11:
                    transform = readValue(new BlueOffGreenLumOffTransform(2));
                    break;
                // `comp`, `gamma`, `gray`, `inv` and `invGamma` carry no `val`, so no attribute is
                // read for them.
                case 12:
                    transform = new ComplementTransform();
                    break;
                case 13:
                    transform = new GammaTransform();
                    break;
                case 14:
                    transform = new GrayTransform();
                    break;
                case 15:
                    transform = readValue(new BlueOffGreenLumOffTransform(1));
                    break;
                case 16:
                    transform = readValue(new GreenModSatTransform(1));
                    break;
                case 17:
                    transform = readValue(new GreenOffSatModTransform(1));
                    break;
                // `hue` and `hueOff` read `val` as a double into a `HueValue` rather than a
                // percentage. They add themselves and `continue` past the common add below.
                case 18:
                    HueTransform simpleTransform = new HueTransform();
                    simpleTransform.value = new HueValue(reader.getDoubleAttribute("val", 0.0));

                    transforms.add(simpleTransform);
                    continue;
                case 19:
                    transform = readValue(new BlueModHueModLumModRedOffTransform(2));
                    break;
                case 20:
                    HueOffsetTransform simpleTransform2 = new HueOffsetTransform();
                    simpleTransform2.value = new HueValue(reader.getDoubleAttribute("val", 0.0));

                    transforms.add(simpleTransform2);
                    continue;
                case 21:
                    transform = new InverseTransform();
                    break;
                case 22:
                    transform = new InverseGammaTransform();
                    break;
                case 23:
                    transform = readValue(new AlphaOffBlueLumRedModShadeTintTransform(3));
                    break;
                case 24:
                    transform = readValue(new BlueModHueModLumModRedOffTransform(1));
                    break;
                case 25:
                    transform = readValue(new BlueOffGreenLumOffTransform(0));
                    break;
                case 26:
                    transform = readValue(new AlphaModRedSatOffTransform(1));
                    break;
                case 27:
                    transform = readValue(new AlphaOffBlueLumRedModShadeTintTransform(2));
                    break;
                case 28:
                    transform = readValue(new BlueModHueModLumModRedOffTransform(0));
                    break;
                case 29:
                    transform = readValue(new GreenModSatTransform(0));
                    break;
                case 30:
                    transform = readValue(new GreenOffSatModTransform(0));
                    break;
                case 31:
                    transform = readValue(new AlphaModRedSatOffTransform(0));
                    break;
                case 32:
                    transform = readValue(new AlphaOffBlueLumRedModShadeTintTransform(1));
                    break;
                case 33:
                    transform = readValue(new AlphaOffBlueLumRedModShadeTintTransform(0));
                    break;
                // Unknown children are skipped and `continue` leaves the list unchanged.
                default:
                    XmlReaderBase.reportUnknown(reader);
                    reader.skip();
                    continue;
            }

            transforms.add(transform);
            transforms.size();
        }

        return transforms;
    }
}
