package model;

/** Stand-in for the document model's cache entry: made once per key with the number it was given. */
public class CachedEntry
{
    public final int value;

    public CachedEntry(int value) { this.value = value; }
}
