package render.output;

/** Writes PostScript page content: transforms, clips, formatted lines and text strings. */
public class PsWriter extends PdfStream {
    /** The path writer, made on first use. */
    public Object pathWriter;

    /** The stream the PostScript also goes to, as it is written. */
    public final ByteSink sink;

    public PsWriter(ByteSink sink) {
        this.sink = sink;
    }

    @Override
    public void write(String s) {
        super.write(s);
        sink.write(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    @Override
    public void writeByte(byte b) {
        super.writeByte(b);
        sink.write(b);
    }

    public void writeTransform(Matrix m) {
        write("[");
        writeTransform((Transform2D) m);
        writeLine("] concat");
    }

    public void writeClip(PathGeometry clip) {
        if (pathWriter == null) {
            pathWriter = new PathWriter(this);
        }
        ((PathWriter) pathWriter).writePath(clip);
        writeLine("clip newpath");
    }

    public void writeFormat(String pattern, String arg) {
        writeLine(MessageFormat.format(pattern, arg));
    }

    public void writeFormatPair(String pattern, String first, String second) {
        writeLine(MessageFormat.format(pattern, first, second));
    }

    public void writeToken(String token) {
        write(token + " ");
    }

    /** A string literal, with backslash and parentheses escaped. */
    public void writeText(String text) {
        writeLiteral(text);
        write(" ");
    }
}
