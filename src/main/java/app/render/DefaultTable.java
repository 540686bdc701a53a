/*
 * Subclass of Table whose constructor always takes the shared-defaults path.
 */
package app.render;

public final class DefaultTable extends Table {

    public DefaultTable() {
        super(0);
    }
}
