package app.style;

/** Protects the scopes of a range. */
public interface ProtectionHook {
    void protect(ColorReference layout);
}
