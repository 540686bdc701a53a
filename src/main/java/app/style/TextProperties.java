/*
 * Keeps a run's text properties in one map keyed by integer ident. Typed getters cast whatever is
 * stored under that ident. An unset ident reads as 0, 0.0 or null, depending on the getter.
 */
package app.style;

import java.util.HashMap;

/**
 * A run's text properties by ident: 1 bold, 2 baseline shift, 4 caps mode, 7 italic, 8 and 15
 * lengths, 10 language, 16 strike mode, 17 font size, 18 kerning, 19 fill, 20 line, 21 text
 * colour, 22 to 25 fonts.
 */
public class TextProperties {
    public final HashMap<Integer, Object> properties = new HashMap<>();
    public ExtensionMap extensions;
    public Object owner;

    public boolean hasProperty(int ident) {
        // True even when null was stored, since containsKey checks only the key.
        return properties.containsKey(ident);
    }

    public Object getProperty(int ident) {
        return properties.get(ident);
    }

    public void setProperty(int ident, Object value) {
        properties.put(ident, value);
    }

    /**
     * A missing ident reads as 0; a stored value that is not an Integer throws ClassCastException.
     */
    private int getInt(int ident) {
        Object value = properties.get(ident);
        return value == null ? 0 : (Integer) value;
    }

    public void setBold(boolean bold) {
        setProperty(1, bold);
    }

    public void setItalic(boolean italic) {
        setProperty(7, italic);
    }

    public double getBaselineShift() {
        // An unset shift reads as 0.0; the value must be a Double, as setBaselineShift stores it
        // through autoboxing.
        Object value = properties.get(2);
        return value == null ? 0.0 : (Double) value;
    }

    public void setBaselineShift(double shift) {
        setProperty(2, shift);
    }

    /** 0 none, 1 all caps, 2 small caps. */
    public int getCapsMode() {
        return getInt(4);
    }

    public void setCapsMode(int mode) {
        setProperty(4, mode);
    }

    /** 0 none, 1 single, 2 double. */
    public int getStrikeMode() {
        return getInt(16);
    }

    public void setStrikeMode(int mode) {
        setProperty(16, mode);
    }

    public int getLanguage() {
        return getInt(10);
    }

    /**
     * This getter and the ones below return null when the ident is unset, and throw
     * ClassCastException if another type was stored under it.
     */
    public PointValue getFontSize() {
        return (PointValue) getProperty(17);
    }

    public Integer getKerning() {
        return (Integer) getProperty(18);
    }

    public void setKerning(Integer kerning) {
        setProperty(18, kerning);
    }

    public FillFormat getFill() {
        return (FillFormat) getProperty(19);
    }

    public ThemedColor getTextColor() {
        return (ThemedColor) getProperty(21);
    }

    public FontRef getPrimaryFont() {
        return (FontRef) getProperty(22);
    }

    public FontRef getAlternateFont() {
        return (FontRef) getProperty(24);
    }
}
