package app.style;

/** The header part of a writer's configuration. */
public class Header {
}
