/*
 * A rule over a single Value whose start hook does nothing.
 */
package app.style;

import render.output.ValueRuleBase;

public final class PlainRule extends ValueRuleBase {
	public PlainRule(Value value) {
		super(value);
	}

	@Override
	public final void onStart() {}
}
