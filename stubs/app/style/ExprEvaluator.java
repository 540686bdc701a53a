package app.style;

import expr.EvalOptions;

/**
 * Stand-in for the field engine's expression evaluator: it evaluates a number literal and gives
 * an error value for anything else.
 */
public final class ExprEvaluator
{
    private ExprEvaluator() {}

    public static ExprValue evaluate(EvalContext context, String text, EvalOptions options)
    {
        try { return new NumberValue(Double.parseDouble(text.trim())); }
        catch (NumberFormatException e) { return new ErrorValue("!Syntax Error, " + text); }
    }

    public static ExprValue evaluateDefault(EvalContext context, String text)
    {
        return evaluate(context, text, new EvalOptions(false, false, false));
    }
}
