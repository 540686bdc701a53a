package app.style;

import model.ChartGroupShape;

/** Writes a picture shape as an RTF {\pict} group with its image bytes in hex. */
public class PictureWriter
{
    public final RtfWriter writer;

    public PictureWriter(RtfWriter writer)
    {
        this.writer = writer;
    }

    public void writePicture(ChartGroupShape shape)
    {
        writer.openGroup();
        writer.writeKeyword("\\pict");
        writer.writeKeyword("\\pngblip");
        StringBuilder hex = new StringBuilder();
        for (byte b : shape.imageData)
            hex.append(Character.forDigit(b >> 4 & 15, 16)).append(Character.forDigit(b & 15, 16));
        writer.writeText(hex.toString(), 0);
        writer.closeGroup();
    }
}
