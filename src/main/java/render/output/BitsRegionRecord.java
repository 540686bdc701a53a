package render.output;

/** A PICT BitsRgn record (type 2): a bits record clipped by a region. */
public class BitsRegionRecord extends BitsRecord {
    public BitsRegionRecord() {
        super(2);
    }
}
