package app.style;

/** Stand-in for the formula engine's name parse node (type 35): a defined name. */
public class NameNode extends ScopeKey {
    public final String name;

    public NameNode(String name) {
        super(35);
        this.name = name;
    }
}
