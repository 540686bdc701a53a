package app.style;

import java.util.ArrayList;

/**
 * Stand-in for the field engine's parsed field code arguments: the code split at white space,
 * a quoted argument taken whole without its quotes, each argument with its range.
 */
public class RawReference
{
    public final ArrayList<CellRange> items = new ArrayList<>();

    public RawReference(String code)
    {
        int i = 0, n = code.length();
        while (i < n)
        {
            if (Character.isWhitespace(code.charAt(i))) { i++; continue; }
            int end;
            String text;
            if (code.charAt(i) == '"')
            {
                end = code.indexOf('"', i + 1);
                if (end < 0) end = n;
                text = code.substring(i + 1, end);
                end++;
            }
            else
            {
                end = i;
                while (end < n && !Character.isWhitespace(code.charAt(end))) end++;
                text = code.substring(i, end);
            }
            items.add(new CellRange(text));
            i = end;
        }
    }

    public boolean hasArgument(int index) { return index < items.size(); }

    public String stringAt(int index) { return items.get(index).text; }

    /** The argument's range, or null when there is none. */
    public CellRange rangeAt(int index) { return hasArgument(index) ? items.get(index) : null; }

    /** The argument's text, or null when there is none; the flags of the engine's reader are not used here. */
    public String textAt(int index, boolean a, boolean b) { return hasArgument(index) ? items.get(index).text : null; }

    /** The switch (such as "\\s") among the arguments, or null when it is not given. */
    public CellRange findEntry(String name)
    {
        for (CellRange item : items) if (item.text.equalsIgnoreCase(name)) return item;
        return null;
    }

    /** The number given after the switch; no value when the switch or its number is missing. */
    public render.output.NullableInt findNumber(String name)
    {
        int i = items.indexOf(findEntry(name));
        try { return i >= 0 && hasArgument(i + 1) ? new render.output.NullableInt(Integer.parseInt(stringAt(i + 1))) : new render.output.NullableInt(); }
        catch (NumberFormatException e) { return new render.output.NullableInt(); }
    }
}
