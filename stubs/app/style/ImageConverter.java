package app.style;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/** Stand-in for the imaging engine's converter: re-encodes a bitmap as PNG with the platform's image I/O. */
public final class ImageConverter {
    private ImageConverter() {
    }

    /** Throws IOException when the bytes are no bitmap the platform reads. */
    public static byte[] convert(byte[] source) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(source));
        if (image == null) {
            throw new IOException("Unsupported image format.");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
