package app.style;

/** A style label's text properties: its 3-D shape or flat text, with the kind it was made with. */
public class TextProperties3d
{
	public final int kind;
	public SceneProperties shape3d;
	public FlatText flatText;

	public TextProperties3d(int kind)
	{
		this.kind = kind;
	}
}
