package app.style;

/** Stand-in for the document model's name record of a node. */
public class NameInfo {
    public String name;
}
