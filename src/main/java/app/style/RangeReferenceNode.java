/*
 * Value node that splits its raw reference into a first range, an operator and a second range,
 * then chooses between them through a condition state built by CompareCondition.build. The raw
 * reference is parsed again on every access instead of being stored. getDependencyKind and
 * createCommand build the condition state lazily. createCommand discards it after use and
 * onPartChanged clears it when an operand node changes, so the next use rebuilds it.
 */
package app.style;

import java.util.Objects;
import render.output.Command;
import render.output.RegexPattern;
import render.output.TextUtil;

public class RangeReferenceNode extends Value implements ReferenceAware {
    /**
     * Lazily built condition state; null means it must be built before use.
     */
    public ConditionState rangeHolder;

    /**
     * Reads raw reference slots in order: item 0 is the first operand, 1 the operator, 2 the
     * second operand, and 3 and 4 the two ranges chosen between.
     */
    public static final class ParsedReference implements ReferenceSource {

        public RefParts parts;

        public static final class RefParts {
            public RefParts(CellRange firstNode, String firstText, String operatorText, CellRange secondNode, String secondText, CellRange firstRange, CellRange secondRange) {
                this.first = firstText;
                this.operator = operatorText;
                this.second = secondText;
                this.firstRange = firstRange;
                this.secondRange = secondRange;
                this.firstNode = firstNode;
                this.secondNode = secondNode;
            }

            public String first;

            public String operator;

            public String second;

            public CellRange firstRange;

            public CellRange secondRange;

            public CellRange firstNode;

            public CellRange secondNode;
        }

        @Override
        public final String getSheetName() {
            // Returns the operator text slot, not a sheet name taken from either operand.
            return parts.operator;
        }

        @Override
        public final String getFirstRef() {
            return parts.first;
        }

        @Override
        public final String getSecondRef() {
            return parts.second;
        }

        public static RegexPattern pattern = new RegexPattern("^[0-9]+$", 0);

        /**
         * Applies only when there are at least two items, the operator slot is not a comparison
         * operator and the first text is not all digits; a first text of "12" gives null. The
         * result blanks the texts, uses "=" as the operator and puts item 1's range in both range
         * slots.
         */
        public static RefParts tryNumericShift(RawReference a, RefParts parts) {
            if (a.items.size() < 2) return null;
            if (CompareCondition.isOperator(parts.operator)) return null;
            if (pattern.matches(parts.first)) return null;
            // Numeric shift.
            RefParts shifted = new RefParts(
                    null, "",
                    "=", null, "",
                    a.rangeAt(1), a.rangeAt(1));
            return shifted;
        }

        /**
         * Builds the same replacement as tryNumericShift, but only when the first text is itself a
         * comparison operator.
         */
        public static RefParts tryEmptyShift(RawReference a, RefParts parts) {
            if (a.items.size() < 2) return null;
            if (CompareCondition.isOperator(parts.operator)) return null;
            if (!CompareCondition.isOperator(parts.first)) return null;
            // Empty shift.
            RefParts shifted = new RefParts(
                    null, "",
                    "=", null, "",
                    a.rangeAt(1), a.rangeAt(1));
            return shifted;
        }

        public ParsedReference(RawReference reference) {
            RefParts settings = new RefParts(
                    reference.rangeAt(0),
                    reference.textAt(0, false, false),
                    reference.textAt(1, false, false),
                    reference.rangeAt(2),
                    reference.textAt(2, false, false),
                    reference.rangeAt(3),
                    reference.rangeAt(4));
            // The empty shift takes precedence over the numeric shift; when neither applies, the
            // parts as read are kept.
            RefParts good = tryEmptyShift(reference, settings) != null ? tryEmptyShift(reference, settings) : tryNumericShift(reference, settings);
            if (good != null) {
                settings = tryEmptyShift(reference, settings) != null ? tryEmptyShift(reference, settings) : tryNumericShift(reference, settings);
            }
            this.parts = settings;
        }
    }

    /**
     * useFirst on the condition state picks firstRange, otherwise secondRange; rangeHolder must
     * already be built.
     */
    public final CellRange currentRange() {
    	return rangeHolder.useFirst() ? parseReference().parts.firstRange : parseReference().parts.secondRange;
    }

    public final ParsedReference parseReference() {
        ParsedReference parse = new ParsedReference(rawReference());
        return parse;
    }

    @Override
    @Deprecated
    public boolean supportsConditions() {
        // Requires the sheet settings to be present, else NullPointerException, and always answers
        // false.
        Objects.requireNonNull(owner().getStyleSheet().getSettings());
        return false;
    }

    @Override
    @Deprecated
    public boolean isVolatile() {
        return false;
    }

    @Override
    public final boolean isWritable() {
        return !isReadOnly();
    }

    @Override
    @Deprecated
    public String toFormulaText() {
        // Formats the first range's text and strips a leading '{' and a trailing '}'.
        return TextUtil.trimEnd(TextUtil.trimStart(ReferenceFormatter.format(parseReference().parts.firstRange.toText(true)), '{'), '}');
    }

    @Override
    public final int getDependencyKind(ExpressionPart rr) {
        // Mode 0 reports 1 for either range slot and 0 for any other part. In mode 1, other parts
        // give 1, and a range slot gives 0 only when the state is not a union and the part is the
        // currently chosen range, otherwise 3. Any other mode throws.
        switch (Registry.mode) {
        case 0:
            return (rr == parseReference().parts.firstRange || rr == parseReference().parts.secondRange) ? 1 : 0;
        case 1:
            if ((rr == parseReference().parts.firstRange || rr == parseReference().parts.secondRange)) {
                if (rangeHolder == null)
                    rangeHolder = CompareCondition.build(this, parseReference());
                if (!rangeHolder.isUnion() && rr == currentRange())
                    return 0;
                return 3;
            } else
                return 1;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onPartChanged(ExpressionPart rr) {
        ParsedReference.RefParts parts = parseReference().parts;
        // Changes to the operand nodes drop the cached state; changes to a range slot do not.
        if (rr == parts.firstNode || rr == parts.secondNode) {
            rangeHolder = null;
        }
    }

    @Override
    public final Command createCommand() {
        if (rangeHolder == null)
            rangeHolder = CompareCondition.build(this, parseReference());
        // A union state yields a RangeCommand over its range, otherwise an ActionCommand over the
        // chosen range.
        Command c = rangeHolder.isUnion() ? new RangeCommand(this, rangeHolder.getRange())
                : new ActionCommand(this, currentRange());
        // Cleared after each command, so the next command rebuilds the state from the current
        // reference.
        rangeHolder = null;
        return c;
    }

    @Override
    public final void refresh() {
        // Marks the node changed before the base refresh runs.
        this.markChanged(true);
        super.refresh();
    }
}
