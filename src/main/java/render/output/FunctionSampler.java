package render.output;

/** A gradient's colour channels sampled at 256 points as the sample table of a PDF function. */
public class FunctionSampler extends SampleTable {
    public static final int SAMPLES = 256;

    public final int inputCount;

    public FunctionSampler(int channels, byte[] samples) {
        super(channels, new float[] {0, 1}, unitRanges(channels), samples);
        this.inputCount = size;
    }

    /** Channels: 0 alpha, 1 red, 2 green, 3 blue. */
    public static FunctionSampler sample(LinearGradient gradient, int[] channels) {
        byte[] samples = new byte[SAMPLES * channels.length];
        for (int i = 0; i < SAMPLES; i++) {
            ArgbColor c = gradient.colorAt(i / (SAMPLES - 1f));
            for (int k = 0; k < channels.length; k++) {
                int v = channels[k] == 0 ? c.alpha() : channels[k] == 1 ? c.red() : channels[k] == 2 ? c.green() : c.blue();
                samples[i * channels.length + k] = (byte) v;
            }
        }
        return new FunctionSampler(channels.length, samples);
    }

    private static float[] unitRanges(int channels) {
        float[] range = new float[channels * 2];
        for (int i = 0; i < channels; i++) {
            range[i * 2 + 1] = 1;
        }
        return range;
    }

    /** The samples, as the data of the function's stream. */
    public void writeTo(ContentWriter out) {
        out.buffer.write(samples);
    }
}
