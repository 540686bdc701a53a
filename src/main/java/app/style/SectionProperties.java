package app.style;

/** A section's fill and border: each a stored value over an inherited one. */
public class SectionProperties {
    public final FillSetting fill = new FillSetting();
    public final BorderSetting border = new BorderSetting();

    public static final class FillSetting {
        public FillFormat value;
        public FillFormat inherited;

        /** The stored fill, or the inherited one when none is stored. */
        public FillFormat getEffectiveFill() {
            return value != null ? value : inherited;
        }
    }

    public static final class BorderSetting {
        public BorderFormat value;
        public BorderFormat inherited;

        public BorderFormat getEffectiveBorder() {
            return value != null ? value : inherited;
        }
    }
}
