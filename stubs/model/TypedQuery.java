package model;

/** Stand-in for the document model's query base: the kind of node a query looks for. */
public abstract class TypedQuery
{
	public final int kind;

	public TypedQuery(int kind)
	{
		this.kind = kind;
	}
}
