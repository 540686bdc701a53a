package app.style;

/** Stand-in for the layout engine's source of the run options a shape's text is built with. */
public interface Buildable
{
    ParseOptions buildNode();
}
