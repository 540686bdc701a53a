package render.output;

/** Hue, saturation and lightness, each 0..1. */
public interface HslValue {
    double getHue();

    double getSaturation();

    double getLightness();
}
