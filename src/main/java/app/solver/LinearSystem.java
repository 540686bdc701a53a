package app.solver;

/**
 * The system the rows belong to. The rows and variables here only pass it along.
 */
public class LinearSystem {
}
