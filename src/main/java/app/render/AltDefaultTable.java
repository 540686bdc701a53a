/*
 * Subclass of Table whose constructor always takes the shared-defaults path.
 */
package app.render;

public final class AltDefaultTable extends Table {

    public AltDefaultTable() {
        super(0);
    }
}
