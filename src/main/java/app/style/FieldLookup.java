package app.style;

/** Finds the value of a merge field or bookmark named in a field's document. */
public final class FieldLookup
{
    private FieldLookup() {}

    public static FieldResult find(Value target, String key)
    {
        return target.sheet == null ? null : target.sheet.fieldResults.get(key);
    }
}
