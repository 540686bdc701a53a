package app.style;

/** Gives a mode code. */
public abstract class ModeProvider {
    public abstract int getMode();
}
