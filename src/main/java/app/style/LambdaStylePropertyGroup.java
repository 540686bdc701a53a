/*
 * Builds the background-image (variant 0) or list-style-image (variant 1) URL property.
 */
package app.style;

/** Images, by variant: 0 background-image, 1 list-style-image. */
public final class LambdaStylePropertyGroup extends UrlProperty {
    public static final String[] NAMES = {"background-image", "list-style-image"};

    /**
     * A variant other than 0 or 1 throws ArrayIndexOutOfBoundsException when NAMES is indexed.
     */
    public LambdaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
