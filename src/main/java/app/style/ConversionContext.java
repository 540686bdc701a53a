package app.style;

/** The context a conversion runs in: its settings and the document it converts into. */
public class ConversionContext {
    public ConversionSettings settings;
    public MutableDocument owner;
}
