/*
 * Gives each thread its own NoteState, created on that thread's first get.
 */
package util;

/** Per-thread holders. */
public final class LocalState {
    public static final ThreadLocal<NoteState> state = ThreadLocal.withInitial(NoteState::new);

    private LocalState() {
    }
}
