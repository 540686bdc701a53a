package app.style;

/** Gives the index a value was registered under, or the fallback. */
public interface ValueResolver {
    int resolveValue(Object value, int fallback);
}
