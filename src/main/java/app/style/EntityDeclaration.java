package app.style;

/** An XML entity declaration. */
public class EntityDeclaration {
}
