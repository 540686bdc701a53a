/*
 * Builds the default style declarations for a horizontal rule element. It starts with block
 * display, gray color, one-unit inset borders on all four sides and auto side margins. It then
 * appends declarations driven by the `align`, `color`/`noshade` and `size` attributes, and finally
 * the global attributes. Declarations for a property already set are appended after the earlier
 * ones, not merged into them.
 */
package app.style;

import render.output.NamedColors;
import render.output.StringSwitch;
import render.output.TextUtil;

public final class HrElementRule extends ElementStyleRule {
    /**
     * `align` values map by position: 0 center, 1 left, 2 right.
     */
    public static final StringSwitch alignOptions = new StringSwitch("center", "left", "right");

    @Override
    public final void applyStyles(HtmlElement element, StyleDeclarationList out) {
        StyleDeclaration st;
        double size;
        // This one gray color object is reused for the text color and for the `noshade` border and
        // background.
        CssColor clr = new CssColor(NamedColors.GRAY);
        out.add(new StyleDeclaration("display", CssValue.BLOCK, (byte) 0));
        out.add(new StyleDeclaration("color", clr, (byte) 0));
        AbsoluteLength borderWidth = new AbsoluteLength(1.0, 6);
        out.add(new StyleDeclaration("border-top-width", borderWidth, (byte) 0));
        out.add(new StyleDeclaration("border-right-width", borderWidth, (byte) 0));
        out.add(new StyleDeclaration("border-bottom-width", borderWidth, (byte) 0));
        out.add(new StyleDeclaration("border-left-width", borderWidth, (byte) 0));
        out.add(new StyleDeclaration("border-top-style", CssValue.INSET, (byte) 0));
        out.add(new StyleDeclaration("border-right-style", CssValue.INSET, (byte) 0));
        out.add(new StyleDeclaration("border-bottom-style", CssValue.INSET, (byte) 0));
        out.add(new StyleDeclaration("border-left-style", CssValue.INSET, (byte) 0));
        out.add(new StyleDeclaration("margin-right", CssValue.AUTO, (byte) 0));
        out.add(new StyleDeclaration("margin-left", CssValue.AUTO, (byte) 0));
        // The attribute defaults to "" and is normalised before lookup. A value not in
        // `alignOptions` gives -1, which adds nothing.
        int align = alignOptions.indexOf(TextUtil.normalize(element.getAttributeOrDefault("align", "")));
        switch (align) {
            case 0:
                out.add(new StyleDeclaration("margin-left", CssValue.AUTO, (byte) 0));
                st = new StyleDeclaration("margin-right", CssValue.AUTO, (byte) 0);
                out.add(st);
                break;
            case 1:
                out.add(new StyleDeclaration("margin-left", CssValue.ZERO, (byte) 0));
                st = new StyleDeclaration("margin-right", CssValue.AUTO, (byte) 0);
                out.add(st);
                break;
            case 2:
                out.add(new StyleDeclaration("margin-left", CssValue.AUTO, (byte) 0));
                st = new StyleDeclaration("margin-right", CssValue.ZERO, (byte) 0);
                out.add(st);
                break;
            default:
                break;
        }
        // Either attribute switches all four border styles from inset to solid.
        if (element.getAttribute("color") != null || element.getAttribute("noshade") != null) {
            out.add(new StyleDeclaration("border-top-style", CssValue.SOLID, (byte) 0));
            out.add(new StyleDeclaration("border-right-style", CssValue.SOLID, (byte) 0));
            out.add(new StyleDeclaration("border-bottom-style", CssValue.SOLID, (byte) 0));
            out.add(new StyleDeclaration("border-left-style", CssValue.SOLID, (byte) 0));
            // If `color` parses, borders and background take that color. Otherwise only `noshade`
            // brings the gray fill. An unparseable `color` without `noshade` changes only the
            // border style.
            CssValue clrs = CssValue.parseColor(element.getAttribute("color"));
            if (clrs != null) {
                out.add(new StyleDeclaration("border-top-color", clrs, (byte) 0));
                out.add(new StyleDeclaration("border-right-color", clrs, (byte) 0));
                out.add(new StyleDeclaration("border-bottom-color", clrs, (byte) 0));
                out.add(new StyleDeclaration("border-left-color", clrs, (byte) 0));
                DeclarationUtil.addDeclaration("background-color", clrs, (byte) 0, out);
            } else if (element.getAttribute("noshade") != null) {
                out.add(new StyleDeclaration("border-top-color", clr, (byte) 0));
                out.add(new StyleDeclaration("border-right-color", clr, (byte) 0));
                out.add(new StyleDeclaration("border-bottom-color", clr, (byte) 0));
                out.add(new StyleDeclaration("border-left-color", clr, (byte) 0));
                out.add(new StyleDeclaration("background-color", clr, (byte) 0));
            }
        }

        // Without `size`, the height is 0.
        String strSize = element.getAttribute("size");
        if (strSize == null) {
            st = new StyleDeclaration("height", new AbsoluteLength(0.0, 6), (byte) 0);
        } else {
            // Heights above 1 have 2 taken off, so `size="5"` gives a height of 3. A size of 1 or
            // less keeps height 0 and also zeroes the bottom border width.
            if ((size = (double) HtmlNumbers.parseInteger(strSize)) > 1.0) {
                st = new StyleDeclaration("height", new AbsoluteLength(size - 2.0, 6), (byte) 0);
            } else {
                out.add(new StyleDeclaration("border-bottom-width", new AbsoluteLength(0.0, 6), (byte) 0));
                st = new StyleDeclaration("height", new AbsoluteLength(0.0, 6), (byte) 0);
            }
        }

        out.add(st);
        ElementStyleRule.applyGlobalAttributes(element, out);
    }
}
