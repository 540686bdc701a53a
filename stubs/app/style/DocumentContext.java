package app.style;

/** Stand-in for the RTF writer's document context: the writer and the output target. */
public class DocumentContext
{
    public final RtfWriter writer = new RtfWriter();

    public Object getOutputTarget() { return writer.output; }
}
