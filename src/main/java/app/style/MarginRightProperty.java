/*
 * Margin-right property: apply converts the declaration's value to a length with the converter's
 * unit context and stores it as an Integer in attribute 2290.
 */
package app.style;

public final class MarginRightProperty extends LengthProperty {
    public MarginRightProperty() {
        super("margin-right");
    }
    
    @Override
    public final void apply(CssDeclaration style, StyleConverter converter) {
        style.prepare();
        Integer marginRight = support.CommonOps.toInteger(LengthProperty.convertLength(style.getValue(), converter.getUnitContext()));
        converter.attributes.setAttribute(2290, marginRight);
    }
}
