package render.output;

/** An RTF control word, compared by its text. */
public final class ControlWord {
    public final String word;

    public ControlWord(String word) {
        this.word = word;
    }

    public int compare(String other) {
        return word.compareTo(other);
    }
}
