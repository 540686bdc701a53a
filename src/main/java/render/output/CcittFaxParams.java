package render.output;

import util.StringFormat;

/**
 * Describes the CCITT fax filter: its name, decode parameters, and a stream wrapper for the image
 * data.
 */
public final class CcittFaxParams
extends AbstractDocumentWriter
{
    public int compression;

    public SizeInfo dimensions;

    /**
    * Constructor for CcittFaxParams.
    *
    * @param compression 7 or 8
    * @param dimensions Width and height
    */
    public CcittFaxParams(int compression, SizeInfo dimensions)
    {
        super(1);
        this.compression = compression;
        this.dimensions = dimensions;
    }

    @Override
    public final String getFilter()
    {
        return "/CCITTFaxDecode";
    }

    @Override
    public final String getDecodeParms()
    {
        // Compression 8 at 1728 x 2200 gives "<</K -1/Columns 1728/Rows 2200>>".
        StringBuilder writer = new StringBuilder();
        {
            writer.append("<<");
            {
                int k;
                // Only compression 7 or 8 is accepted here; anything else throws when the
                // parameters are written.
                if (compression == 7)
                    k = 0;
                else if (compression == 8)
                    k = -1;
                else
                    throw new IllegalStateException("Unexpected compression.");

                StringFormat.appendFormat(writer, // If negative, then CCITT G4; if zero, then CCITT G3
                    "{0} {1}", "/K", k);
                StringFormat.appendFormat(writer, // The number of columns in the image
                    "{0} {1}", "/Columns", dimensions.width);
                StringFormat.appendFormat(writer, // The number of rows in the image
                    "{0} {1}", "/Rows", dimensions.height);
            }
            writer.append(">>");
        }
        return writer.toString();
    }

    @Override
    public final ByteSink wrapStream(ByteSink stream)
    {
        // 3 for compression 7 and 4 for any other value; this method does not check the value.
        int byteAlign = compression == 7 ? 3 : 4;
        return new CcittStream(stream,
            byteAlign,
            (float)dimensions.resolution, dimensions.width);
    }
}
