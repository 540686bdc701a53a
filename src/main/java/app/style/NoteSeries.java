package app.style;

/** The notes of one kind (footnotes or endnotes) in the export. */
public class NoteSeries {
}
