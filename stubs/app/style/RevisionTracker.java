package app.style;

import render.output.TrackingToken;

/** Stand-in for the document model's revision tracking: suspended while a field writes its result. */
public class RevisionTracker {
    public int suspended;

    public TrackingToken suspend() {
        suspended++;
        return new SuspendToken(this);
    }

    public void resume() {
        suspended--;
    }

    public static class SuspendToken implements TrackingToken {
        public final RevisionTracker owner;

        public SuspendToken(RevisionTracker owner) {
            this.owner = owner;
        }
    }
}
