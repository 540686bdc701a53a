package support;

/** Marker passed to the kind-selecting constructors; carries no data. */
public final class InitHint {
}
