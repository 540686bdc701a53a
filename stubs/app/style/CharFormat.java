package app.style;

/** Stand-in for the document model's character format. */
public class CharFormat {
    public boolean allCaps;

    public boolean isAllCaps() {
        return allCaps;
    }
}
