/*
 * Text gathered for one level of a source; text starts empty.
 */
package app.style;

public final class TextRun
{
public TextSource source;
public int index;
public int level;
public String text;

public TextRun(TextSource source, int level)
    {
        this.source = source;
        this.level = level;
        this.text = "";
    }
}
