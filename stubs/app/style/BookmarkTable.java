package app.style;

import java.util.HashMap;

/** Stand-in for the RTF reader's open bookmarks by name. */
public class BookmarkTable extends HashMap<String, Integer>
{
    public BookmarkTable(int capacity) { super(capacity); }
}
