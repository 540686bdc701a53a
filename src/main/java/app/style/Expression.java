package app.style;

/** A shape guide formula. */
public abstract class Expression
{
	public abstract double evaluate(EvaluationContext context);
}
