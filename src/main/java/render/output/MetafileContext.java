package render.output;

/** The state shared by the writers of one EMF+ metafile. */
public class MetafileContext {
    public final BinaryOutput stream = new BinaryOutput();
    public final RecordOutput writer = new RecordOutput(stream);
    public final RecordSink records = new RecordSink(stream);
    public final WarningLog warnings = new WarningLog();
    public final int unitsPerInch;

    public MetafileContext(int unitsPerInch) {
        this.unitsPerInch = unitsPerInch;
    }
}
