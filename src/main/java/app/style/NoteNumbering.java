package app.style;

/** How notes of one kind are numbered: the number style code and the first number. */
public class NoteNumbering extends NumberingOptions {
    public final int numberStyle;
    public final int startNumber;

    public NoteNumbering(int numberStyle, int startNumber) {
        this.numberStyle = numberStyle;
        this.startNumber = startNumber;
    }

    public int getNumberStyle() {
        return numberStyle;
    }

    public int getStartNumber() {
        return startNumber;
    }
}
