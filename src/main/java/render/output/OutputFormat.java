package render.output;

/** The format of an encoded image, as its leading bytes tell it. */
public enum OutputFormat {
    PNG, JPEG, TIFF;

    /** By ImageFormats.detect; anything unknown is taken as PNG. */
    public static OutputFormat of(byte[] data) {
        switch (ImageFormats.detect(data)) {
            case 5:
                return JPEG;
            case 8:
                return TIFF;
            default:
                return PNG;
        }
    }
}
