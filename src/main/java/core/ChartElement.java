/*
 * Base for chart elements: it fixes an element kind at construction and keeps the other properties
 * in a map keyed by integer. Subclasses supply the title label, document, label text, kind and
 * visibility through the abstract methods.
 */
package core;

import app.style.AxisTitleHolder;
import app.style.SeriesData;
import app.style.Title;
import app.style.TitleContext;
import java.util.HashMap;

/** Base of chart elements: their kind, and their other properties by key in data. */
public abstract class ChartElement
{
	public final int elementKind;
	public HashMap<Integer, Object> data = new HashMap<>();

	public ChartElement(int elementKind)
	{
		this.elementKind = elementKind;
	}

	/**
	 * Returns a new map with the same entries, but the values themselves are shared, so a change
	 * inside a copied value shows through both maps.
	 */
	protected HashMap<Integer, Object> copyData()
	{
		return new HashMap<>(data);
	}

	public abstract Title buildTitleLabel(TitleContext target);

	public abstract SeriesData getDocument();

	public abstract void setTextAt(int index, String label);

	public abstract AxisTitleHolder getTitle();

	public abstract int getKind();

	public abstract boolean isVisible();
}
