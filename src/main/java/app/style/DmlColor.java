package app.style;

import java.util.ArrayList;

/**
 * A DrawingML colour element with its transforms in document order.
 */
public abstract class DmlColor
{
	public ArrayList<ColorTransform> transforms = new ArrayList<>();
}
