package render.output;

/** A PDF writer for object dictionaries, with name-value entries and formatted text. */
public class OutputWriter extends ContentWriter {
    public OutputWriter() {
    }

    public OutputWriter(MemoryBuffer buffer) {
        super(buffer);
    }

    public void writeNameValue(String key, String value) {
        write(key + " " + value);
    }

    /** An entry whose value is a name: key /name. */
    public void writeNameRef(String key, String name) {
        write(key + " /" + name);
    }

    public void writeFormatted(String pattern, Object... args) {
        write(MessageFormat.format(pattern, args));
    }

    /** An RGB colour as three numbers from 0 to 1: "r g b". */
    public static String toHexColor(RgbColor color) {
        return PdfNumbers.format(color.red() / 255f) + " " + PdfNumbers.format(color.green() / 255f) + " "
                + PdfNumbers.format(color.blue() / 255f);
    }
}
