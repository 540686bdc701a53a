/*
 * Applies one of three colour adjustments, chosen by a channel index, both when writing XML and
 * when filtering ARGB colours. Index 0 shifts the HSL lightness by amount. Index 1 sets green to
 * amount × 255, rounded. Index 2, or any other index, adds amount × 255 to blue. Alpha is kept as
 * it is in every case.
 */
package app.style;

import render.output.ArgbColor;
import render.output.HslColor;
import render.output.MathUtil;

/**
 * ColorFilter for lumOff, green, and blueOff channel adjustments
 * (channel index 0, 1, 2).
 */
public final class ChannelFilter extends ColorFilter {
    /**
     * Any value other than 0 or 1 takes the index-2 branch in every switch.
     */
    public final int channel;

    public ChannelFilter(int channel) {
        this.channel = channel;
    }

    @Override
    public final void applyFilter(String name, XmlOutput sink) {
        switch (channel) {
            case 0:
                applyChannel("lumOff", name, this.amount, sink);
                break;
            case 1:
                applyChannel("green", name, this.amount, sink);
                break;
            case 2:
            default:
                applyChannel("blueOff", name, this.amount, sink);
                break;
        }
    }

    @Override
    public final ArgbColor filterColor(ArgbColor color) {
        switch (channel) {
            case 0: {
                HslColor h = new HslColor(color);
                h.setLightness(h.lightness + this.amount);
                return new ArgbColor(color.getAlpha(), h.toRgb());
            }
            case 1:
                // Green is replaced rather than shifted; for example, an amount of 0.5 gives
                // roundInt(127.5) whatever the input green was.
                return new ArgbColor(color.getAlpha(), color.getRed(), MathUtil.roundInt(this.amount * 255.0), color.getBlue());
            case 2:
            default:
                // Blue is shifted by the scaled amount rather than replaced.
                return new ArgbColor(color.getAlpha(), color.getRed(), color.getGreen(), MathUtil.roundInt(this.amount * 255.0)
                        + color.getBlue());
        }
    }

    @Override
    public final ColorFilter copyFilter() {
        switch (channel) {
            case 0:
                return new ChannelFilter(0);
            case 1:
                return new ChannelFilter(1);
            case 2:
            default:
                return new ChannelFilter(2);
        }
    }

    @Override
    public final int channelWeight() {
        switch (channel) {
            case 0:
                return 19;
            case 1:
                return 9;
            case 2:
            default:
                return 5;
        }
    }
}
