package app.style;

import render.output.IntMap;

/** Stand-in for the RTF reader's state: the event being read and the text table by index. */
public class ParserState
{
    public ParseEvent event;
    public final IntMap<String> textTable = new IntMap<>(false);
}
