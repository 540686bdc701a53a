package app.style;

/** A run's character properties by key; revision marks sit under keys 12 to 15, languages under 380 and 390. */
public class RunProperties extends OpSource {
    public RevisionInfo getDeleteRevision() {
        return (RevisionInfo) getDirect(12);
    }

    public RevisionInfo getMoveFromRevision() {
        return (RevisionInfo) getDirect(13);
    }

    public RevisionInfo getInsertRevision() {
        return (RevisionInfo) getDirect(14);
    }

    public RevisionInfo getMoveToRevision() {
        return (RevisionInfo) getDirect(15);
    }

    public Object getFirstLanguage() {
        return getEffective(380);
    }

    public Object getSecondLanguage() {
        return getEffective(390);
    }
}
