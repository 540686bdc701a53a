// Stand-in for the PDF engine's sample data stream of a sampled function.
package render.output;

public class SampleTable {
    public int channels;
    public float[] domain;
    public float[] range;
    public int size;
    public byte[] samples;
    public int objectRef;

    public SampleTable(int channels, float[] domain, float[] range, byte[] samples) {
        this.channels = channels;
        this.domain = domain;
        this.range = range;
        this.samples = samples;
        this.size = samples.length / channels;
    }

    public void bind(int objectRef) {
        this.objectRef = objectRef;
    }
}
