/*
 * Represents a two-operand formula. The constructor takes the operand texts from array positions 1
 * and 2. evaluate parses each one through FormulaParser in the same context, then combines the two
 * results with the stored operation.
 */
package app.style;

public class BinaryFormula extends Expression
{
    public Operation operation;
    public String left;
    public String right;
    
    public BinaryFormula(final String[] array, final Operation operation) {
        super();
        // Position 0 is never read, and arrays shorter than three are rejected.
        if (array.length < 3) {
            throw new IllegalArgumentException("Wrong number of formula parts.\r\nParameter name: formulaParts");
        }
        this.left = array[1];
        this.right = array[2];
        this.operation = operation;
    }
    
    @Override
    public final double evaluate(final EvaluationContext context) {
        return this.operation.apply(FormulaParser.evaluate(this.left, context), FormulaParser.evaluate(this.right, context));
    }
}
