package app.style;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the RTF reader's parser context: the destinations open now (innermost first), the
 * shape geometry being read, the font ids read so far and the control words handed back to the
 * reader.
 */
public class ParserContext
{
    public final ArrayDeque<Destination> destinations = new ArrayDeque<>();
    public Object geometry;
    public final IdRegistry registry = new IdRegistry();
    public final ArrayList<String> forwarded = new ArrayList<>();

    public void forwardWord(String word) { forwarded.add(word); }

    /** Texts by id; register keeps the first text of an id unless replace is set. */
    public static class IdRegistry extends HashMap<Integer, String>
    {
        public void register(int id, String text, boolean replace)
        {
            if (replace) put(id, text);
            else putIfAbsent(id, text);
        }
    }
}
