package app.style;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the document model's image data of a shape or picture: the image bytes it holds,
 * the source bytes it was read from and the file it links to.
 */
public class ImageData implements Cloneable {
    public ImageBytes image = new ImageBytes();
    public byte[] source;
    public String link;

    public byte[] getBytes() {
        return image.getBytes();
    }

    public boolean hasSource() {
        return source != null;
    }

    public byte[] getSource() {
        return source;
    }

    public boolean hasLink() {
        return link != null && !link.isEmpty();
    }

    /** The linked file's bytes, or null when it cannot be read. */
    public byte[] loadLink() {
        try {
            return Files.readAllBytes(Paths.get(link));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public Object deepCopy() {
        try {
            ImageData copy = (ImageData) clone();
            copy.image = new ImageBytes();
            copy.image.setBytes(getBytes() == null ? null : getBytes().clone());
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
