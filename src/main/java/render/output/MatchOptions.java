package render.output;

/** Options handed to a content matcher. */
public class MatchOptions {
}
