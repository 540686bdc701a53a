package app.style;

/** Stand-in for the document model's reference to a Content table entry, as the RTF list writer holds it. */
public class ContentReference {
}
