/*
 * Writes an RGB colour as a single /DeviceGray operand, set with g for fill and G for stroke.
 */
package render.output;

public final class DeviceGrayColor extends PdfColorSpace {
	@Override
	public final String toOperands(RgbColor color) {
		// Luminance from the red, green and blue components.
		double gray = 0.3D * color.getRed() + 0.59D * color.getGreen() + 0.11D * color.getBlue();
		// The weights add up to 1, so gray stays between 0 and 255 and the operand between 0 and
		// 1. For example, pure red (255,0,0) gives 76.5, which becomes 0.3.
		return MessageFormat.format("{0}", PdfNumbers.format((float)(gray / 255.0D)));
	}

	@Override
	public final String getFillOperator() {
		return "g";
	}

	@Override
	public final String getStrokeOperator() {
		return "G";
	}

	@Override
	public final int getComponentCount() {
		return 1;
	}

	@Override
	public final String getName() {
		return "/DeviceGray";
	}
}
