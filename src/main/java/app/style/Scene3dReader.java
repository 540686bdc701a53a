package app.style;

/** Reads 3-D scene and shape settings (scene3d, sp3d): the names of their parts. */
public final class Scene3dReader
{
	private Scene3dReader()
	{
	}

	public static SceneProperties read(ReaderContext ctx, boolean inherit, boolean shape)
	{
		XmlStream src = ctx.stream;
		SceneProperties scene = new SceneProperties();
		String name = src.getLocalName();
		while (src.readNextChild(name))
		{
			scene.values.add(src.getLocalName());
			src.skip();
		}
		return scene;
	}
}
