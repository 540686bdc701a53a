/*
 * Wraps a linear gradient as a document paint built from a sampled shading. The constructor always
 * creates the color shading. Only when some stop or end color is not fully opaque does it also
 * build a mask shading, wrapped in a fallback pattern whose buffer already holds the fill commands
 * for its bounds. getPattern exposes that pattern, writeTo writes the color shading and then the
 * pattern, and getName returns the shading's reference.
 */
package render.output;

import app.common.ColorStops;
import app.util.ObjectUtil;
import app.common.GradientGeometry;

public final class GradientFill extends PaintBase {

	public LinearGradient gradient;
	public ShadingPaint paint;

	// Fall back pattern.
	public ShadingPattern fallbackPattern;

	public GradientFill(FontDocument document, String name, LinearGradient gradient, Rectangle bounds) {
		super(document, name);
		this.gradient = gradient;
		// The color shading samples channel indices 1 to 3 between the gradient's two end points,
		// using the color space derived from the gradient and the document.
		this.paint = new ShadingPaint(document, new SampledFunction(document, FunctionSampler
				.sample(gradient, new int[] {1, 2, 3})), GradientGeometry.endPoints(gradient)[0],
				GradientGeometry.endPoints(gradient)[1], ExtendMode.COLOR, colorSpace(gradient, document));
		ShadingPattern fallbackPattern = null;
		boolean hasAlphaStops = false;
		// With stops, the first stop whose alpha differs from 255 triggers the mask; without
		// stops, only the start and end colors are checked.
		if (gradient.stops != null) {
			for (int i = 0; i < gradient.stops.length; i++) {
				if (gradient.stops[i].color.alpha() != 255) {
					// Alpha set.
					hasAlphaStops = true;
					break;
				}
			}
		} else
		{
			if (gradient.startColor.alpha() != 255 || gradient.endColor.alpha() != 255) {
				hasAlphaStops = true;
			}
		}
		if (hasAlphaStops) {
			// Alpha is drawn through a separate shading.
			ShadingPaint alphaShading = new ShadingPaint(document, new SampledFunction(document, FunctionSampler
					.sample(gradient, new int[] {0})), GradientGeometry.endPoints(gradient)[0],
					GradientGeometry.endPoints(gradient)[1], ExtendMode.MASK, gradient.transform());
			// The alphaShading above samples only channel 0 and uses MASK extend mode with the
			// gradient's own transform in place of a color space.
			fallbackPattern = new ShadingPattern(document, alphaShading);
			fallbackPattern.bounds = bounds;
			fallbackPattern.buffer = new ByteArrayBuffer(0);

			// Write out initial pattern part.
			OutputWriter writer = new OutputWriter(fallbackPattern.buffer);
			// Selects pattern /P1 as the fill color, then fills the bounds rectangle (x y width
			// height) with the even-odd rule.
			writer.writeFormatted("/Pattern cs {0} scn ", "/P1");
			writer.writeNumber(fallbackPattern.bounds.x);
			writer.write(" ");
			writer.writeNumber(fallbackPattern.bounds.y);
			writer.write(" ");
			writer.writeNumber(fallbackPattern.bounds.width);
			writer.write(" ");
			writer.writeNumber(fallbackPattern.bounds.height);
			writer.write(" ");
			writer.write("re f*");
		}

		// Fallback pattern.
		this.fallbackPattern = fallbackPattern;
	}

	// Tests if another object looks like this one.
	@Override
	public final boolean isEquivalent(Paint second) {

		// A gradient that has a fallback pattern is never reported equivalent, so alpha gradients
		// are never matched to another paint.
		if (this.fallbackPattern != null) {
			return false;
		}
		// Any paint other than a LinearGradient is not equivalent.
		LinearGradient secondGradient = (LinearGradient) (second instanceof LinearGradient ? (LinearGradient) second
				: null);
		if (secondGradient == null) {
			return false;
		}

		if (!Transform.equal(colorSpace(second, this.document), paint.colorSpace)) {
			return false;
		}

		LinearGradient firstGradient = (LinearGradient) gradient;
		if (!ObjectUtil.colorsEqual(firstGradient.startColor, secondGradient.startColor)) {
			return false;
		}

		if (!ObjectUtil.colorsEqual(firstGradient.endColor, secondGradient.endColor)) {
			return false;
		}

		if (!firstGradient.bounds.equals(secondGradient.bounds)) {
			return false;
		}

		// Identical references, including both null, skip the stop comparison; otherwise both
		// arrays must exist, have equal length and match pairwise.
		if (firstGradient.stops != secondGradient.stops) {
			if (firstGradient.stops == null || secondGradient.stops == null) {
				return false;
			}

			if (firstGradient.stops.length != secondGradient.stops.length) {
				return false;
			}

			for (int i = 0; i < firstGradient.stops.length; i++) {
				GradientStop first = firstGradient.stops[i];
				GradientStop second2 = secondGradient.stops[i];

				// Same stop, or both present with equal color and offset.
				boolean terminal = ColorStops.same(first, second2);
				if (!terminal) {
					// When ColorStops.same says the pair differs, the pair still matches if
					// neither stop equals null under ColorStops.same and their colors agree, with
					// offsets equal within FloatUtil.nearlyEqual tolerance.
					if (!ColorStops.same(null, first) && !ColorStops.same(null, second2)) {
						terminal = ObjectUtil.colorsEqual(first.color, second2.color)
								&& FloatUtil.nearlyEqual(first.offset, second2.offset);
					} else
					{
						terminal = false;
					}
				}

				if (!terminal) {
					return false;
				}
			}
		}

		if (!ArrayUtil.equal(firstGradient.startOffsets, secondGradient.startOffsets)) {
			return false;
		}

		if (!ArrayUtil.equal(firstGradient.endOffsets, secondGradient.endOffsets)) {
			return false;
		}

		if (firstGradient.spreadMethod != secondGradient.spreadMethod) {
			return false;
		}

		return true;
	}

	@Override
	public final void writeTo(CharacterSet set) {
		this.paint.writeTo(set);
		ShadingPattern fallbackPattern = this.fallbackPattern;
		if (fallbackPattern != null) {
			// Write fallback pattern.
			fallbackPattern.writeTo(set);
		}
	}

	@Override
	public final ShadingPattern getPattern() {
		return this.fallbackPattern;
	}

	@Override
	public final String getName() {
		// The name is the color shading's reference, even when a fallback pattern exists.
		return paint.reference();
	}
}
