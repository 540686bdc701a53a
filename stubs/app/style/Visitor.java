package app.style;

/** Stand-in for the document model's marker of an object a visit reports to. */
public interface Visitor
{
}
