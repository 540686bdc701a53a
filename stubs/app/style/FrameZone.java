package app.style;

/** Stand-in for a zone inside a frame: the frame's node, borders and height. */
public class FrameZone extends Zone
{
	public Object container;
	public Object borders;
	public int height;

	public Object getContainer()
	{
		return container;
	}
}
