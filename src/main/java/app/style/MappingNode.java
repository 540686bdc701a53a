/*
 * Puts this node's value into the cache under one of its keys, chosen by mode: 22 uses the primary
 * key, 23 the alternate key when it is not null, and 24 the secondary key. Any other mode makes
 * register throw IllegalArgumentException.
 */
package app.style;

import java.util.HashMap;

public final class MappingNode extends StyleNode {
	public int mode;
	/**
	 * Registering a value whose key is already present replaces the earlier entry.
	 */
	public HashMap<ScopeKey, Value> cache = new HashMap<ScopeKey, Value>();

	public MappingNode(int mode) {
		super(null);
		this.mode = mode;
	}

	@Override
	public final void register() {
		switch (mode) {
			case 22:
				this.cache.put(getValue().getPrimaryKey(), getValue());
				break;
			case 23:
				if (this.getValue().getAlternateKey() != null)
					this.cache.put(getValue().getAlternateKey(), this.getValue());
				break;
			case 24:
				this.cache.put(getValue().getSecondaryKey(), getValue());
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
}
