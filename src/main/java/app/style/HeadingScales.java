/*
 * Maps an HTML block element's tag to a scale factor. `h1` scales by how many sectioning ancestors
 * surround it, and `h2`–`h6` take fixed entries from `scaleAt`. List tags give 1.0, or 0.0 when
 * nested in another list. `p` gives 0.0 when empty, `hr` gives 0.5, other listed block tags give
 * 1.0, and unlisted tags give 0.0.
 */
package app.style;

import render.output.StringSwitch;

/**
 * Scale factors for HTML block elements, looked up by tag name.
 */
public final class HeadingScales {
    /**
     * Case numbers in `headingScale` are positions in this list, so its order must not change.
     */
    public static final StringSwitch blockElements = new StringSwitch("h1", "h2", "h3", "h4", "h5", "h6", "dir",
            "menu", "ol", "ul", "blockquote", "dl", "figure", "listing", "plaintext", "pre", "xmp", "p", "hr");

    public static double headingScale(HtmlElement eElement) {
        HtmlNode currElem = eElement;
        // Counts `article`, `aside`, `nav` and `section` ancestors and indexes `scaleAt` with the
        // result. For example, an `h1` in a `section` inside an `article` gives `nestings` 2 and a
        // scale of 1.0, while one with no such ancestor gives 0.67.
        int nestings = 0;
        switch (blockElements.indexOf(eElement.getTagName())) {
            case 0:
                // Count enclosing sectioning elements, at most five.
                while (true) {
                    currElem = currElem.getParent();
                    // The cap is checked before each step up, so deeper nesting stops at 5, which
                    // gives 2.33.
                    if (currElem == null || nestings >= 5) {
                        return scaleAt(nestings);
                    }
                    if ("article".equals(currElem.getTagName()) || "aside".equals(currElem.getTagName())
                            || "nav".equals(currElem.getTagName()) || "section".equals(currElem.getTagName())) {
                        nestings++;
                    }
                }
            case 1:
                return scaleAt(1);
            case 2:
                return scaleAt(2);
            case 3:
                return scaleAt(3);
            case 4:
                return scaleAt(4);
            case 5:
                return scaleAt(5);
            case 6:
            case 7:
            case 8:
            case 9: {
                // A list inside another list gets no scale.
                boolean nested = false;
                while (true) {
                    currElem = currElem.getParent();
                    if (currElem == null || nested) {
                        return nested ? 0.0 : 1.0;
                    }
                    if ("ol".equals(currElem.getTagName()) || "ul".equals(currElem.getTagName())
                            || "dir".equals(currElem.getTagName()) || "menu".equals(currElem.getTagName())) {
                        nested = true;
                    }
                }
            }
            // `p` deliberately falls through to the 1.0 return when it is not empty.
            case 17:
                if (eElement.isEmpty()) {
                    return 0.0;
                }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return 1.0;
            case 18:
                return 0.5;
            default:
                return 0.0;
        }
    }

    /**
     * Returns 1.0 for any index outside 0–5. The table is rebuilt on each call.
     */
    public static double scaleAt(int index) {
        double[] values = new double[]{0.67, 0.83, 1.0, 1.33, 1.67, 2.33};
        return index >= 0 && index < 6 ? values[index] : 1.0;
    }
}
