package app.style;

/** The state of one conversion that an export target writes for. */
public class ConversionContext {
}
