package app.style;

/** A line (border or shadow) format. */
public class LineFormat {
}
