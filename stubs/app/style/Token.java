package app.style;

/** Stand-in for the RTF reader's token: a control word with its number, or text. */
public class Token
{
    public final String word;
    public final int number;
    public final String text;

    public Token(String word, int number, String text)
    {
        this.word = word;
        this.number = number;
        this.text = text;
    }

    public String getWord() { return word; }

    public int getNumber() { return number; }

    public String getText() { return text; }
}
