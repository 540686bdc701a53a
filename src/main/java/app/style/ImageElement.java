/*
 * Field whose factory ignores the switch set and wraps the style sheet's content in a new
 * ContentFieldValue.
 */
package app.style;

public class ImageElement extends DocumentField {
    public static ElementFactory FACTORY = new ImageFactory((byte)0);
    
    public static final class ImageFactory implements ElementFactory {
        public ImageFactory(byte b) {
        }
        
        @Override
        public final FieldValue create(StyleSheet styleSheet, SwitchSet rules) {
            return new ContentFieldValue(styleSheet.getContent());
        }
    }
}
