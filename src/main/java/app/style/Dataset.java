package app.style;

/** The data a table reads through a surface. */
public class Dataset {
}
