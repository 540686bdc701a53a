package app.style;

/** Stand-in for the layout engine's marker of a walk that can give the character it rests on. */
public interface TextCursor
{
}
