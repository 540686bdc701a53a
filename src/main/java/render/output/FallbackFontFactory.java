/*
 * Makes every font request resolve to one default face, loaded once in the constructor. The name,
 * and the style when a face is looked up, are ignored.
 */
package render.output;

/** Font factory that answers every request with the default font. */
public final class FallbackFontFactory implements FontFactory {
	/**
	 * This is a shared instance created when the class loads.
	 */
	public static FallbackFontFactory instance = new FallbackFontFactory();
	public FontFace defaultFont;

	public FallbackFontFactory() {
		this.defaultFont = Fonts.getDefault();
	}

	@Override
	public final SizedFont createFont(String name, float size, int style) {
		return new SizedFont(size, style, this.defaultFont);
	}

	@Override
	public final FontFace findFont(String name, int style) {
		return this.defaultFont;
	}

	@Override
	public final FontFace loadFont(String name, int style) {
		return this.defaultFont;
	}

	@Override
	public final FontFace deriveFont(FontFace font, int style, boolean flag) {
		// No derived face is produced. Callers get null whatever the arguments are.
		return null;
	}
}
