package render.output;

/** Options of a stream written with /FlateDecode; the defaults write the data as it is. */
public class FlateOptions {
}
