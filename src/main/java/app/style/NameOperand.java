/*
 * Wraps a defined-name node as a formula operand that reports itself as named text. Its text and
 * formula text are the node's name, its type is the node's own type, and every numeric, boolean or
 * raw-bit value is zero or false.
 */
package app.style;

/** An operand that is a defined name. */
public final class NameOperand extends FormulaOperand {
    public final NameNode node;

    public NameOperand(NameNode node) {
        this.node = node;
    }

    @Override
    public ScopeKey getParseNode() {
        // The wrapped name node serves directly as the parse node.
        return node;
    }

    @Override
    public double getNumber() {
        return 0;
    }

    @Override
    public double getNumericValue() {
        return 0;
    }

    @Override
    public boolean getValue() {
        return false;
    }

    @Override
    public String getText() {
        return node.name;
    }

    @Override
    public String getSheetName() {
        // A name operand carries no sheet qualifier, so the sheet name is empty.
        return "";
    }

    @Override
    public String getFormulaText() {
        return node.name;
    }

    @Override
    public int getType() {
        return node.getNodeType();
    }

    @Override
    public void setHolder(OperandHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean isMissing() {
        return false;
    }

    @Override
    public boolean isRange() {
        return false;
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public boolean isBlank() {
        return false;
    }

    @Override
    public boolean isText() {
        // Kind checks see the operand as text, while isNamed still marks it as a name.
        return true;
    }

    @Override
    public boolean isBool() {
        return false;
    }

    @Override
    public boolean isArrayRef() {
        return false;
    }

    @Override
    public long getRawBits() {
        return 0;
    }

    @Override
    public boolean isNamed() {
        return true;
    }
}
