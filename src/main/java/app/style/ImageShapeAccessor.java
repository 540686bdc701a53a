/*
 * Extends shape access with getting and setting an image, plus the shape's frame and bounds.
 */
package app.style;

public interface ImageShapeAccessor extends ShapeAccessor
{
	void setImage(ParseOptions image);

	ParseOptions getImageAt(int index);

	ParseOptions getImage();

	SeriesData getFrame();

	ShapeBounds getBounds();
}
