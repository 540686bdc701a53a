package app.style;

/** The number a list-number field shows. */
public class ListNumber
{
    public final int value;

    public ListNumber(int value) { this.value = value; }
}
