package app.style;

import java.util.Arrays;
import java.util.List;

/** A merge data source's columns, and whether its queries are restricted and then allowed. */
public class ReferenceContext
{
    public final List<String> columns;
    public boolean restricted;
    public boolean allowed;

    public ReferenceContext(String... columns) { this.columns = Arrays.asList(columns); }

    public int indexOf(String name) { return columns.indexOf(name); }

    public boolean isRestricted() { return restricted; }

    public boolean isAllowed() { return allowed; }
}
