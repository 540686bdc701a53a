package app.style;

import java.util.ArrayList;

/** A text list style (lstStyle): the names of the levels it sets. */
public class ListStyle
{
	public final ArrayList<String> levels = new ArrayList<>();
}
