package app.style;

/** Stand-in for a flow block's format: kind, direction, first-line indent and whether it continues a previous block. */
public class FlowFormat
{
	public int kind;
	public int direction;
	public int indent;
	public boolean continued;
}
