package app.style;

/** Stand-in for the document model's visit context at a heading paragraph. */
public class ApplyContext
{
    public final HeadingNode info;

    public ApplyContext(HeadingNode info) { this.info = info; }
}
