package app.style;

/** The context shared by a whole text-processing pass. */
public class GlobalContext {
}
