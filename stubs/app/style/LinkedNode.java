package app.style;

import render.output.LayoutNode;

/** Stand-in for an inline node linked into a chain of nodes laid out together. */
public class LinkedNode extends LayoutNode
{
	public InlineLayout layout;
	public int chainId;

	public LinkedNode()
	{
		super(0);
	}

	public InlineNode getNext()
	{
		return next instanceof InlineNode ? (InlineNode) next : null;
	}

	public LinkedNode getNextLinked()
	{
		return getNext();
	}

	public int getChainId()
	{
		return chainId;
	}
}
