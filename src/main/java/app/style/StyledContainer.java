/*
 * Scope base created with 0 that carries its own attribute set.
 */
package app.style;

public abstract class StyledContainer extends ScopeBase
{
    public AttributeSet attributes = new AttributeSet();

    public StyledContainer()
    {
        super(0);
    }
}
