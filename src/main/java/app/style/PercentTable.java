/*
 * Holds fixed six-entry tables of indices, counts and Quantity stops. Both factories divide by 100
 * and differ only in the second Percent argument, so ofPercent(88.5) builds Percent(0.885, 0).
 */
package app.style;

public final class PercentTable {
	public static int[] defaultIndices = {4, 5, 6, 7, 8, 9};
	/**
	 * indices and halfIndices are the same array object as defaultIndices, so a write through any
	 * one is seen by all three; zeroCountsAlias shares zeroCounts the same way.
	 */
	public static int[] indices = defaultIndices;
	public static int[] halfIndices = indices;
	public static int[] zeroCounts = {0, 0, 0, 0, 0, 0};
	public static int[] zeroCountsAlias = zeroCounts;
	public static Quantity[] defaultStops = {ofPercent(88.5D), ofPercent(55D), ofPercent(78D), ofPercent(92.5D), ofPercent(70D), ofPercent(30D)};
	public static Quantity[] emptyStops = {null, null, null, null, null, null};
	public static Quantity[] halfStops = {ofFraction(50D), ofFraction(50D), ofFraction(50D), ofFraction(50D), ofFraction(50D), ofFraction(50D)};
	public static Quantity[] mixedStops = {ofPercent(5D), ofPercent(55D), ofPercent(78D), ofPercent(15D), ofPercent(70D), ofPercent(30D)};

	public static Percent ofFraction(double value) {
		return new Percent(value / 100D, 1);
	}

	public static Percent ofPercent(double value) {
		return new Percent(value / 100D, 0);
	}
}
