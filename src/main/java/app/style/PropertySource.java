package app.style;

/** Properties read by numeric key. */
public interface PropertySource {
    Object getProperty(int key);
}
