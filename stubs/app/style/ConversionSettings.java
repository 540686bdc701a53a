package app.style;

/** Stand-in for the conversion engine's settings: the code of the format converted to. */
public class ConversionSettings {
    public int formatCode;

    public int getFormatCode() {
        return formatCode;
    }
}
