/*
 * Criterion with operator "*=" that matches when the row's value in its column contains the
 * operand, compared using that column's collation flags.
 */
package app.style;

import render.output.StringUtil;

public final class WildcardContainsCriterion extends Reference {
    public WildcardContainsCriterion(ReferenceContext row, String conditionText, String valueText) {
        super(row, conditionText, "*=", valueText);
    }

    @Override
    public final boolean matches(ValueContext row, int col) {
        // Fails when options are restricted and not allowed, when the operand is empty, or when
        // the row has no value in the column.
        if (options.isRestricted() && !options.isAllowed()) {
            return false;
        }
        if (this.operand.length() == 0) {
            return false;
        }
        String value = row.valueAt(this.column);
        if (value == null) {
            return false;
        }
        return StringUtil.contains(value, this.operand, Collation.flags(this.column));
    }
}
