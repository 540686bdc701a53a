package model;

/** Stand-in for the document model's group shape, as a picture bullet: the image bytes it shows. */
public class ChartGroupShape extends ChartShape
{
    public byte[] imageData = new byte[0];
}
