package core;

/** A growable array of strings: items holds count strings. */
public class StringList
{
	public static final String[] EMPTY = new String[0];
	public String[] items = EMPTY;
	public int count;
}
