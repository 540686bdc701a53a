/*
 * Returns one integer read from a `PropertySource`. The selector chooses the property key, unwraps
 * `IndexedValue` for two keys, and turns booleans into 1 or 0.
 */
package app.style;

import calc.CalcFunction;

/**
 * Returns an integer read from a property source, chosen by a selector.
 */
public final class ValueSelector extends CalcFunction {
    public int selector;
    public PropertySource source;

    public ValueSelector(int selector, PropertySource source) {
        super(6);
        this.selector = selector;
        this.source = source;
    }

    @Override
    public int getValue() {
        // Selectors 1–9 map to fixed keys; any other selector throws. Each cast fails if the
        // property holds another type.
        switch (this.selector) {
            case 1:
                return (Integer) this.source.getProperty(7);
            case 2:
                return (Integer) this.source.getProperty(6);
            case 3:
                // For example, selector 3 with property 3 true gives 1.
                return ((Boolean) this.source.getProperty(3)) ? 1 : 0;
            case 4:
                // Selectors 4 and 5 read the `value` inside an `IndexedValue`, not the property
                // itself.
                return (Integer) ((IndexedValue) this.source.getProperty(1)).value;
            case 5:
                return (Integer) ((IndexedValue) this.source.getProperty(2)).value;
            case 6:
                return (Integer) this.source.getProperty(4);
            case 7:
                return (Integer) this.source.getProperty(5);
            case 8:
                return ((Boolean) this.source.getProperty(0)) ? 1 : 0;
            case 9:
                return (Integer) this.source.getProperty(8);
            default:
                throw new IllegalStateException("Unexpected function argument.");
        }
    }
}
