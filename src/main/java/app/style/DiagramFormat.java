package app.style;

import java.util.ArrayList;

/** A diagram's format (whole or bg): its line or fill, and its effects in document order. */
public class DiagramFormat
{
	public final int tag;
	public Object main;
	public final ArrayList<Effect> effects = new ArrayList<>();

	public DiagramFormat(int tag)
	{
		this.tag = tag;
	}

	public void addEffect(Effect effect)
	{
		effects.add(effect);
	}
}
