package app.style;

/** The context a conversion runs in. */
public class ConversionContext {
}
