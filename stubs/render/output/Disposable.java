package render.output;

/** Stand-in for the output engine's disposable resource. */
public interface Disposable {
    void dispose();
}
