package app.style;

/** Receives a document's structure as writers walk it. */
public interface StructureWriter {
}
