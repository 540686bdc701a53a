package render.output;

/**
 * PDF type 0 function with 8-bit samples from a SampleTable.
 */
public final class SampledFunction
extends PdfFunction
{
    public int inputCount;
    public float[] domain;
    public float[] range;
    public SampleTable sampleData;

    /**
    * Constructor for Sampled Function.
    * @param parent the parent Document this object belongs to
    * @param sampleData the samples of this function.
    * @see SampleTable
    */
    public SampledFunction(PdfDocument parent, SampleTable sampleData)
    {
        super(parent);

        int inputCount = sampleData.channels;
        float[] domain = sampleData.domain;
        float[] range = sampleData.range;

        this.inputCount = inputCount;

        // The domain is checked as one pair; the range as one pair per channel.
        checkRangePairs(domain, 1);
        this.domain = domain;

        checkRangePairs(range, inputCount);
        this.range = range;

        this.sampleData = sampleData;
    }

    @Override
    public final void attach()
    {
        // Binds the sample data to this function's object reference.
        sampleData.bind(objectRef);
    }

    @Override
    public final void writeFunctionDict(ContentWriter writer)
    {
        writer.writeKeyInt("/FunctionType", 0);

        float[] array = domain;
        writer.write("/Domain");
        writer.write(" ");
        writer.writeArray(array);

        array = range;
        writer.write("/Range");
        writer.write(" ");
        writer.writeArray(array);

        // /Size has one entry, for a single input dimension.
        int[] iarray = {sampleData.size};

        writer.write("/Size");
        writer.write(" ");
        writer.writeIntArray(iarray);

        writer.writeKeyInt("/BitsPerSample", 8);
    }

    /**
    * Checks the range and domain arrays and raises exceptions if they
    * are incorrect.
    * @param array The array to check <CODE>range</CODE> or <CODE>domain</CODE>
    * @param count Number of inputs or outputs <CODE>(1 for domain)</CODE>
    */
    public static void checkRangePairs(float[] array, int count)
    {
        // The length must be a multiple of count and hold at least count pairs, and each of the
        // first count pairs must have min <= max. Range {0,1,0,1} with count 2 passes; {1,0} with count 1 throws.
        if (array.length % count != 0 || array.length < count * 2)
            throw new IllegalArgumentException("Incorrect array dimension.");

        for (int i = 0; i < count; i++) {
            if (array[(i * 2)] > array[(i * 2) + 1])
                throw new IllegalArgumentException("Min is greater than Max.");
        }
    }
}
