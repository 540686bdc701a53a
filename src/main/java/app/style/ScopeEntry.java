package app.style;

/** An entry pushed under a scope key; entries of type 1 get no scope mapping. */
public interface ScopeEntry
{
	int getType();
}
