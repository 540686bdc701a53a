/*
 * Maps a string to an integer index through one method.
 */
package app.style;

public interface NameIndexer {
    int indexOf(final String p0);
}
