package app.style;

/** Options of the comment export. */
public class CommentOptions {
}
