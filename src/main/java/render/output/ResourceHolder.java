/*
 * Holds one PdfResource reference that can be replaced.
 */
package render.output;

public final class ResourceHolder
{
    public PdfResource resource;
}
