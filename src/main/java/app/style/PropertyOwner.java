package app.style;

import java.util.TreeSet;

/** What owns text properties: it records which of them changed. */
public class PropertyOwner {
    public final TreeSet<Integer> changes = new TreeSet<>();
}
