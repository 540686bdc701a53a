package app.style;

/** A value written by its numeric id. */
public class Ident {
    public int id;

    public Ident(int id) {
        this.id = id;
    }
}
