package app.style;

import java.util.ArrayList;

/** A list of names. */
public class NameList extends ArrayList<String> {
    /** The names come from the source data (sourceLinked). */
    public boolean showNames;
}
