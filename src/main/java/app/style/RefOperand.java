/*
 * Wraps a parsed cell reference as a formula operand. Its text, sheet name and node type come from
 * the reference node, while its number is the double stored in the inherited cachedBits field. It
 * always reports itself as a numeric range that is never missing, blank, text, boolean or error,
 * so callers read its value as a number.
 */
package app.style;

/** An operand that refers to cells: its reference node, and 1 when the reference is relative. */
public final class RefOperand extends FormulaOperand {
    public final RefNode node;
    public final int relative;

    public RefOperand(RefNode node, int relative) {
        this.node = node;
        this.relative = relative;
    }

    @Override
    public ScopeKey getParseNode() {
        return node;
    }

    /** The value last cached from the referenced cells. */
    @Override
    public double getNumber() {
        // Reads the raw bits in cachedBits as a double, so the value is only as current as the
        // last store into that field.
        return Double.longBitsToDouble(cachedBits);
    }

    @Override
    public double getNumericValue() {
        return getNumber();
    }

    @Override
    public boolean getValue() {
        // Any nonzero cache counts as true; NaN also counts as true, since NaN != 0 holds.
        return getNumber() != 0;
    }

    @Override
    public String getText() {
        return node.text;
    }

    /** The sheet part of "Sheet!A1", or "". */
    @Override
    public String getSheetName() {
        // Splits at the last bang: "'A!B'!C1" gives "'A!B'", and text without a bang has no sheet
        // part.
        int bang = node.text.lastIndexOf('!');
        return bang < 0 ? "" : node.text.substring(0, bang);
    }

    @Override
    public String getFormulaText() {
        return node.text;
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
        return true;
    }

    @Override
    public boolean isNumeric() {
        return true;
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
        return false;
    }

    @Override
    public boolean isBool() {
        return false;
    }

    @Override
    public boolean isArrayRef() {
        return node.getNodeType() == 18;
    }

    @Override
    public long getRawBits() {
        // Rebuilt from getNumber, so it follows cachedBits.
        return Double.doubleToRawLongBits(getNumber());
    }
}
