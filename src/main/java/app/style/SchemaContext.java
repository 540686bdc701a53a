package app.style;

/** The schema scope that an element definition belongs to. */
public class SchemaContext {
}
