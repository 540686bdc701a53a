package render.output;

/** Stand-in for the font system's font header record: the values a font-table entry writes. */
public final class Header
{
    public final RawData raw;
    public final PayloadView payload;
    public final PayloadInfo payloadInfo;
    public final int family;
    public final int pitch;
    public final int charset;
    public final int level;

    public Header(RawData raw, PayloadView payload, PayloadInfo payloadInfo, int family, int pitch, int charset, int level)
    {
        this.raw = raw;
        this.payload = payload;
        this.payloadInfo = payloadInfo;
        this.family = family;
        this.pitch = pitch;
        this.charset = charset;
        this.level = level;
    }
}
