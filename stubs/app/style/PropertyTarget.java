package app.style;

/** Stand-in for the document model's holder of run properties by number. */
public interface PropertyTarget {
    Object getProperty(int key);
}
