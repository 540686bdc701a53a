package app.style;

/** A range of values of a series collection. */
public class ValueRange
{
}
