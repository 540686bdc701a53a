package app.style;

/** Reads formula operands: a number, or the name of a guide in the context. */
public final class FormulaParser
{
	private FormulaParser()
	{
	}

	public static double evaluate(String operand, EvaluationContext context)
	{
		try
		{
			return Double.parseDouble(operand);
		}
		catch (NumberFormatException e)
		{
			return context.getValue(operand);
		}
	}
}
