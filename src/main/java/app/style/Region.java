package app.style;

/** The page region that content belongs to. */
public class Region {
}
