package app.style;

import render.output.IntMap;

/**
 * A reference to data (strRef, numRef, multiLvlStrRef...) with the cached values read with it.
 * The cache holds labels for reference kinds 1 and 3 and numbers for 2 and 4; kind is the type of
 * data it is (ChartOptionTables.dataLabelKind).
 */
public class StrRef
{
	public final int refKind;
	public int kind;
	public IntMap<Ref> ref;
	public DirectedText formula;
	public CacheData cache;

	public StrRef(int kind)
	{
		this.refKind = kind;
		this.cache = new CacheData(kind == 2 || kind == 4 ? 2 : 1);
	}

	public DirectedText getOrCreateFormula()
	{
		if (formula == null)
			formula = new DirectedText();
		return formula;
	}
}
