/*
 * Evaluates one comparison condition (left text, operator, right text) for an element and yields a
 * BoolValue or an ErrorValue with a message. build checks the parts in order and then turns each
 * side into a value. Quoted or literal text stays text. Other text is looked up as a field of the
 * element through lookupValue, or evaluated as an expression in the shared EvalContext. If either
 * resulting value is text, the sides are compared as trimmed strings, with "?" and "*" wildcards
 * for "=" and "<>"; otherwise they are compared as numbers through compare2.
 */
package app.style;

import java.util.Objects;
import expr.EvalOptions;
import render.output.StringSwitch;
import render.output.StringUtil;
import render.output.StringOps;
import render.output.HexUtil;
import render.output.TextComparer;
import render.output.RegexPattern;

public final class CompareCondition
{
    /**
     * isOperator accepts positions 0 to 5 of this list, and compare2 switches on them, so the
     * order must match compare2's cases.
     */
    public static final StringSwitch OPERATORS = new StringSwitch("=", "<>", ">", "<", ">=", "<=");

    public ConditionSpec condition;
    public EvalContext context;

    public CompareCondition(Value element, ConditionSpec condition)
    {
        this.condition = condition;
        this.context = new EvalContext(element, 1);
    }

    /**
     * Returns true only when StringSwitch reports one of the six positions 0 to 5, so any string
     * not in OPERATORS gives false.
     */
    public static boolean isOperator(String enumName)
    {
        int f = OPERATORS.indexOf(enumName);
        return f == 0 || f == 1 || f == 2 || f == 3 || f == 4 || f == 5;
    }

    /** The condition of a parsed IF reference: its first text, the text after it as operator, and its second text. */
    public static ExprValue build(Value element, ReferenceSource reference)
    {
        return build(element, new ConditionSpec(reference.getFirstRef(), reference.getSheetName(), reference.getSecondRef()));
    }

    /**
     * A missing left side is an error, and a missing operator makes the condition simply true.
     * After that, an unknown operator or a missing right side is an error, so only a complete
     * condition is evaluated.
     */
    public static ExprValue build(Value element, ConditionSpec condition)
    {
        CompareCondition cc = new CompareCondition(element, condition);

        // A null template group throws NullPointerException before any part of the condition is
        // checked.
        Objects.requireNonNull(element.getSection().getStyleGroup().getTemplateGroup());

        ExprValue result;
        if(condition.getLeft() == null)
        {
            result = new ErrorValue("Error! Missing test condition.");
        }
        else if(condition.getOperator() == null)
        {
            result = new BoolValue(true);
        }
        else if(isOperator(cc.condition.getOperator()) == false)
            result = new ErrorValue("Error! Unknown op code for conditional.");
        else if(condition.getRight() == null)
            result = new ErrorValue("Error! Missing second part of test condition.");
        else
        {
            ExprValue expr1, expr2;

            // A side counts as text if it is quoted, or failing that if StringUtil treats it as a
            // literal.
            boolean isFirstSTR = ExprText.isQuoted(condition.getLeft());
            if(isFirstSTR == false)
                isFirstSTR = StringUtil.isLiteral(condition.getLeft());
            boolean isSecondSTR = ExprText.isQuoted(condition.getRight());
            if(isSecondSTR == false)
                isSecondSTR = StringUtil.isLiteral(condition.getRight());

            if(isFirstSTR && isSecondSTR)
            {
                expr1 = new TextValue(condition.getLeft());
                expr2 = new TextValue(condition.getRight());
            }
            else if(isFirstSTR)
            {
                expr1 = new TextValue(condition.getLeft());
                // The non-text side is read as a field; if no field matches, the null is turned
                // into the side's own text by fallbackIfInvalid below.
                expr2 = cc.lookupValue(condition.getRight());
            }
            else if(isSecondSTR)
            {
                expr1 = cc.lookupValue(condition.getLeft());
                // If the left side names no field, both sides are evaluated as expressions, the
                // right one with default options.
                if(expr1 == null)
                {
                    expr1 = ExprEvaluator.evaluate(cc.context, ExprText.normalize(condition.getLeft()), new EvalOptions(false, false, false));
                    expr2 = ExprEvaluator.evaluateDefault(cc.context, ExprText.normalize(condition.getRight()));
                }
                else
                {
                    expr2 = new TextValue(condition.getRight());
                }
            }
            else
            {
                expr1 = ExprEvaluator.evaluate(cc.context, ExprText.normalize(condition.getLeft()), new EvalOptions(false, true, false));
                expr2 = ExprEvaluator.evaluate(cc.context, ExprText.normalize(condition.getRight()), new EvalOptions(false, true, false));
            }
            // A missing value, an error or a boolean falls back to the side's original text, which
            // sends the comparison down the string path.
            expr1 = fallbackIfInvalid(expr1, condition.getLeft());
            expr2 = fallbackIfInvalid(expr2, condition.getRight());
            if(expr1 instanceof TextValue || expr2 instanceof TextValue)
            {
                String leftOperand, rightPattern;
                boolean eval;
                leftOperand = expr1.toText();
                rightPattern = expr2.toText();
                {
                    leftOperand = StringOps.trimEnd(StringOps.trimStart(leftOperand, ExprText.TRIM_CHARS), ExprText.TRIM_CHARS);
                    rightPattern = StringOps.trimEnd(StringOps.trimStart(rightPattern, ExprText.TRIM_CHARS), ExprText.TRIM_CHARS);
                    // patternLength holds the left operand's length, and the star rewriting below
                    // measures the star's position against it.
                    int patternLength = leftOperand.length();

                    boolean equality = "=".equals(cc.condition.getOperator()) || "<>".equals(cc.condition.getOperator());
                    boolean hasWildcard = rightPattern.indexOf('?') != -1 || rightPattern.indexOf('*') != -1;

                    // Wildcards apply only to "=" and "<>"; the ordering operators compare the
                    // strings as they are, even if they contain "?" or "*".
                    if(equality && hasWildcard)
                    {
                        StringBuilder buffer = new StringBuilder("\\A");
                        final int length = rightPattern.length();
                        // Only the first "*" is examined, and only when it is neither the first
                        // nor the last character.
                        final int index = rightPattern.indexOf('*');
                        final char wildcard1 = '*';
                        final char wildcard2 = '?';
                        if(index > 0 && index < length - 1)
                        {
                            // If the left operand ends exactly where the star stands, every star
                            // becomes "?", so "ab*d" against "ab" becomes "ab?d". Otherwise
                            // characters right after the star are removed, how many depending on
                            // its distance to the ends.
                            if(patternLength == index)
                                rightPattern = rightPattern.replace(wildcard1, wildcard2);
                            else if(index == length - 2)
                                rightPattern = StringOps.removeAt(rightPattern, index + 1);
                            else if(index == patternLength - 1)
                                rightPattern = StringOps.removeAt(rightPattern, index + 1);
                            else
                            {
                                if(index > 1)
                                {
                                    int a = rightPattern.length() - 1 - index;
                                    int b = a > index ? index : a;
                                    rightPattern = StringOps.removeRange(rightPattern, index + 1, b);
                                }
                                else
                                {
                                    int a = patternLength - index - 1;
                                    int b = rightPattern.length() - index - 1;
                                    int c = b - a;
                                    if(c <= 0)
                                        c = 1;
                                    rightPattern = StringOps.removeRange(rightPattern, index + 1, c);
                                }
                            }
                        }
                        int counter = 0;

                        boolean firstWildcard = true;
                        boolean last = false;
                        for(int i = 0; i < rightPattern.length(); i++)
                        {
                            char sym = rightPattern.charAt(i);

                            switch(sym)
                            {
                                case '*':
                                {
                                    // Only the first "*" becomes ".*"; later stars are escaped and
                                    // must appear literally.
                                    if(firstWildcard)
                                        buffer.append(".*");
                                    else
                                    {
                                        buffer.append("\\u");
                                        buffer.append(HexUtil.toHex(sym));
                                    }
                                    // length was taken before any rewriting. A first star at that
                                    // last position ends the loop, so "ab*" yields \A, two escaped
                                    // letters, .* and \z.
                                    last = counter == length - 1;
                                    firstWildcard = false;
                                    break;
                                }
                                case '?':
                                {
                                    buffer.append('.');
                                    break;
                                }
                                default:
                                {
                                    buffer.append("\\u");
                                    buffer.append(HexUtil.toHex(sym));
                                    break;
                                }
                            }
                            if(last)
                                break;
                            counter++;
                        }
                        buffer.append("\\z");
                        rightPattern = buffer.toString();

                        RegexPattern re = new RegexPattern(rightPattern, 32);
                        boolean matched = re.matches(leftOperand);
                        // For "=" the result is the match itself; for "<>" it is the negation of
                        // the match.
                        eval = matched == "=".equals(cc.condition.getOperator());
                    }
                    else
                    {
                        // Without wildcards, the sign of TextComparer's result is tested against
                        // zero with the same operator, so for ">" a positive result is true.
                        TextComparer comparer = TextComparer.getInstance();
                        int v = comparer.compare(leftOperand, rightPattern);
                        eval = cc.compare2(v, 0);
                    }
                }
                result = new BoolValue(eval);
            }
            else
            {
                double left = expr1.toNumber();
                double right = expr2.toNumber();
                boolean r = cc.compare2(left, right);
                result = new BoolValue(r);
            }
        }
        return result;
    }

    /**
     * Returns the matching field's text as a TextValue, or null when FieldLookup finds nothing for
     * the key in the context's target.
     */
    public final ExprValue lookupValue(String key)
    {
        ExprValue m;
        FieldResult rec = FieldLookup.find(context.target, key);
        if(rec != null)
        {
            m = new TextValue(rec.getText(true));
        }
        else
            m = null;
        return m;
    }

    /**
     * A null, an error or a BoolValue is replaced by the given text, so that side is then compared
     * as a string.
     */
    public static ExprValue fallbackIfInvalid(ExprValue m, String fallbackText)
    {
        if(m == null || m.isError() || m instanceof BoolValue)
            return new TextValue(fallbackText);
        return m;
    }

    /**
     * Throws IllegalArgumentException for an operator not in OPERATORS; build calls this only
     * after isOperator has passed.
     */
    public final boolean compare2(double a, double b)
    {
        int f = OPERATORS.indexOf(condition.getOperator());

        switch(f)
        {
            case 0:
                return a == b;
            case 1:
                return a != b;
            case 2:
                return a > b;
            case 3:
                return a < b;
            case 4:
                return a >= b;
            case 5:
                return a <= b;
            default:
                throw new IllegalArgumentException();
        }
    }
}
