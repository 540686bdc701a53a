package app.style;

/** Stand-in for the document model's marker of inline nodes (runs), which copy into a paragraph. */
public interface InlineContent {
}
