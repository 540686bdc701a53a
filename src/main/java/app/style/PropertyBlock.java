/*
 * Holds encoded property records as the byte array passed in, uncopied.
 */
package app.style;

/** Encoded property records. */
public class PropertyBlock {
    public final byte[] data;

    public PropertyBlock(byte[] data) {
        this.data = data;
    }
}
