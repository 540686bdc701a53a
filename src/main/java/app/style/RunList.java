package app.style;

import java.util.ArrayList;

/** The spans of a piece of text. */
public class RunList extends ArrayList<RunSpan> {
}
