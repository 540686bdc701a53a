package render.output;

/** A node of a part's model, tagged with its kind like the other property holders. */
public class TypedNode extends PropertyBlock
{
	public TypedNode(int tag)
	{
		super(tag);
	}
}
