package app.core;

/** A colour as an export target formats it. */
public class ColorValue {
}
