package app.style;

import java.util.ArrayList;

/** Stand-in for the document model's level overrides of one list override. */
public class LevelOverrideList extends ArrayList<LevelOverride>
{
    public int getCount() { return size(); }
}
