package render.output;

/**
 * Base of the chart output parts: a kind and an identity tag. A copy gets a fresh tag from
 * createTag(), so it is not taken for the part it was copied from.
 */
public class OutputBase implements Cloneable
{
	public final int kind;
	public Object tag;

	public OutputBase(int kind)
	{
		this.kind = kind;
		this.tag = createTag();
	}

	public Object createTag()
	{
		return new Object();
	}
}
