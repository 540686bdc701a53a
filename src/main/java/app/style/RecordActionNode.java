/*
 * Value node whose command depends on a fixed kind. Kind 2 looks up a criteria state in its own
 * registry and falls back to a placeholder, kind 3 delegates to RecordCommandBuilder and kind 4
 * uses the first argument text. Any other kind looks up the current registry and returns null when
 * nothing is found.
 */
package app.style;

import java.util.Objects;
import render.output.Command;
import render.output.StringUtil;

public class RecordActionNode extends Value {

	public final int kind;

	@Override
	public Command createCommand() {
		int k = kind;
		switch (k) {
			default: {
				ConditionState action = Registry.current().criteria.find(this);
				return action != null ? new ActionCommand(this, action) : null;
			}

			case 2: {
				ConditionState action = getRegistry().criteria.find(this);
				if (action == null) {
					return Commands.createPlaceholder(this, "«Merge Record #»");
				}
				// Commands.update runs only when a state was found, before the command is made.
				Commands.update(this, null, false);
				return new ActionCommand(this, action);
			}

			case 3: {
				RecordCommandBuilder built = new RecordCommandBuilder(this);
				return built.build();
			}

			case 4: {
				String text = null;
				if (rawReference().hasArgument(0)) {
					text = rawReference().stringAt(0);
				} else {
					Objects.requireNonNull(owner().getStyleSheet().defaultValue());
				}
				// Text is capped at 255 characters; without argument 0 it stays null after
				// requiring that the sheet has a default value.
				return new ActionCommand(this, StringUtil.truncate(text, 255), true);
			}
		}
	}

	public RecordActionNode(int kind) {
		this.kind = kind;
	}
}
