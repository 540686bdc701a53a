/*
 * Holds one lazily created instance that Table's non-buffer constructor assigns as host.
 */
package app.render;

public final class SharedDefaults {

    /**
     * Starts null and is filled on first use by Table(int) whenever the mode is not 2.
     */
    public static SharedDefaults instance;
}
