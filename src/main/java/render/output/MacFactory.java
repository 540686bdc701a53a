package render.output;

/** Makes a fresh MAC of one algorithm. */
public interface MacFactory {
    MacFunction create();
}
