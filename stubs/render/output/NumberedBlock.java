// Stand-in for the document engine's visited block that carries a number (outline level, annotation index).
package render.output;

public class NumberedBlock {
    public int number;

    public NumberedBlock(int number) {
        this.number = number;
    }
}
