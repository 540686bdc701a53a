package app.util;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import render.output.ByteInput;

/** Stand-in for the imaging engine's decoder: decodes a bitmap with the platform's image readers. */
public final class ImageDecoder {
    /** A decoded image and its colour model. */
    public static final class Result {
        public final BufferedImage image;
        public final ColorModel colorModel;

        Result(BufferedImage image) {
            this.image = image;
            this.colorModel = image.getColorModel();
        }
    }

    private ImageDecoder() {
    }

    /** Throws IOException when no reader knows the bytes. */
    public static Result decode(ByteInput stream, String mimeType, Object options, Object listener, boolean full) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(stream.data));
        if (image == null) {
            throw new IOException("Unsupported image format: " + mimeType);
        }
        return new Result(image);
    }
}
