package app.style;

/** Stand-in for the RTF reader's token reader over one token's text. */
public class TokenReader
{
    public final String text;

    public TokenReader(String text) { this.text = text; }

    public String readString() { return text; }

    public int readInt() { return Integer.parseInt(text.trim()); }
}
