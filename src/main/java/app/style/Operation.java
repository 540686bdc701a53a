package app.style;

/** The operator of a binary guide formula. */
public interface Operation
{
	double apply(double left, double right);
}
