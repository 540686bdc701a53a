package app.style;

/** Stand-in for the document model's rule applied to nodes copied from one place to another. */
public interface CopyRule {
}
