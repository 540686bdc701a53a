package render.output;

/** Tells images apart by their first bytes. */
public final class ImageFormats {
    public static final ImageFormats instance = new ImageFormats();

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
    private ImageFormats() {
    }

    private static int intAt(byte[] d, int i) {
        return (d[i] & 0xFF) | (d[i + 1] & 0xFF) << 8 | (d[i + 2] & 0xFF) << 16 | d[i + 3] << 24;
    }

    private static short shortAt(byte[] d, int i) {
        return (short) ((d[i] & 0xFF) | (d[i + 1] & 0xFF) << 8);
    }

    /** 0 a bitmap, 1 a WMF without placeable header, 2 a placeable WMF, 3 an EMF. */
    public static int detectType(ByteInput input) {
        byte[] d = input.data;
        if (d.length >= 22 && intAt(d, 0) == 0x9AC6CDD7) {
            return 2;
        }
        if (d.length >= 44 && intAt(d, 0) == 1 && intAt(d, 40) == 0x464D4520) {
            return 3;
        }
        if (d.length >= 18 && (shortAt(d, 0) == 1 || shortAt(d, 0) == 2) && shortAt(d, 2) == 9) {
            return 1;
        }
        return 0;
    }

    /** Bounds in the image's own units: a PNG's or BMP's size, a placeable WMF's or an EMF's frame; else zero. */
    public static ImageBounds readBounds(byte[] d) {
        switch (detectType(new ByteInput(d, false))) {
            case 2:
                return new ImageBounds(shortAt(d, 6), shortAt(d, 8), shortAt(d, 10), shortAt(d, 12));
            case 3:
                return new ImageBounds(intAt(d, 24), intAt(d, 28), intAt(d, 32), intAt(d, 36));
            case 0:
                if (d.length >= 24 && (d[0] & 0xFF) == 0x89 && d[1] == 'P') {
                    return new ImageBounds(0, 0, Integer.reverseBytes(intAt(d, 16)), Integer.reverseBytes(intAt(d, 20)));
                }
                if (d.length >= 26 && d[0] == 'B' && d[1] == 'M') {
                    return new ImageBounds(0, 0, intAt(d, 18), Math.abs(intAt(d, 22)));
                }
                return new ImageBounds(0, 0, 0, 0);
            default:
                return new ImageBounds(0, 0, 0, 0);
        }
    }

    /** 5 a JPEG, 6 a PNG, 8 a TIFF, 0 anything else. */
    public static int detect(byte[] d) {
        if (d.length >= 3 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8 && (d[2] & 0xFF) == 0xFF) {
            return 5;
        }
        if (d.length >= 8 && java.util.Arrays.equals(java.util.Arrays.copyOf(d, 8), PNG)) {
            return 6;
        }
        if (d.length >= 4 && (d[0] == 'I' && d[1] == 'I' && d[2] == 42 && d[3] == 0
                || d[0] == 'M' && d[1] == 'M' && d[2] == 0 && d[3] == 42)) {
            return 8;
        }
        return 0;
    }

    /** The MIME type of a bitmap: JPEG, PNG, TIFF, GIF or BMP, else a plain byte stream. */
    public static String detectMimeType(ByteInput input) {
        byte[] d = input.data;
        switch (detect(d)) {
            case 5:
                return "image/jpeg";
            case 6:
                return "image/png";
            case 8:
                return "image/tiff";
            default:
                if (d.length >= 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
                    return "image/gif";
                }
                return d.length >= 2 && d[0] == 'B' && d[1] == 'M' ? "image/bmp" : "application/octet-stream";
        }
    }

    /** Throws unless the bytes start with a JPEG start-of-image marker. */
    public static void checkJpeg(byte[] d) {
        if (detect(d) != 5) {
            throw new IllegalArgumentException("Not a JPEG file.");
        }
    }

    /** Reads the PNG signature; throws unless it is one. */
    public static void checkPng(ByteSource source) {
        for (byte b : PNG) {
            if ((byte) source.read() != b) {
                throw new IllegalArgumentException("Not a PNG file.");
            }
        }
    }

    public static String extension(OutputFormat format) {
        return format == OutputFormat.JPEG ? "jpg" : format.name().toLowerCase(java.util.Locale.ROOT);
    }

    public static String mimeType(OutputFormat format) {
        return "image/" + (format == OutputFormat.JPEG ? "jpeg" : format.name().toLowerCase(java.util.Locale.ROOT));
    }
}
