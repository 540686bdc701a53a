// Stand-in for the PDF engine's shading kinds: the colour shading and the alpha mask shading.
package render.output;

public enum ExtendMode {
    COLOR,
    MASK
}
