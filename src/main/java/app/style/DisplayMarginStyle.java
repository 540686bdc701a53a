/*
 * Applies one shared rule to every target whatever the context: display is set to block, and both
 * horizontal margins are set to an absolute length of 40.0 with unit code 6.
 */
package app.style;

public final class DisplayMarginStyle extends ElementStyle
{
    public static CssValue defaultMargin = new AbsoluteLength(40.0, 6);
    public static StyleRule marginStyle = new StyleRule(new StyleDeclaration("display", CssValue.BLOCK, (byte)0), new StyleDeclaration("margin-left", DisplayMarginStyle.defaultMargin, (byte)0), new StyleDeclaration("margin-right", DisplayMarginStyle.defaultMargin, (byte)0));
    
    @Override
    public final void applyStyle(final StyleContext context, final StyleTarget target) {
        target.apply(DisplayMarginStyle.marginStyle);
    }
}
