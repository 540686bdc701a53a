package app.style;

/** An extension entry of a chart element (extLst/ext): its uri and its content as XML text. */
public class Ref
{
	public String uri;
	public String xml;
}
