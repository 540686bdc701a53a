package render.output;

import java.util.Arrays;

/** The images an SVG document shows, each written once: entries by a key of their bytes and format. */
public class ImageCache {
    public final ListSet<ImageEntry> lookup;

    public ImageCache(int capacity) {
        lookup = new ListSet<>(capacity);
    }

    public int count() {
        return lookup.size;
    }

    public Object at(int index) {
        return lookup.valueAt(index);
    }

    public Object key(byte[] data, OutputFormat format) {
        return new Key(data, format);
    }

    private static final class Key {
        final byte[] data;
        final OutputFormat format;

        Key(byte[] data, OutputFormat format) {
            this.data = data;
            this.format = format;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).format == format && Arrays.equals(((Key) o).data, data);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(data) * 31 + format.hashCode();
        }
    }
}
