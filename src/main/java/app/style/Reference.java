package app.style;

/** One criterion of a merge query: a column of the data source, an operator and an operand. */
public abstract class Reference
{
    public final ReferenceContext options;
    public final int column;
    public final String operator;
    public final String operand;

    protected Reference(ReferenceContext context, String columnName, String operator, String operand)
    {
        this.options = context;
        this.column = context.indexOf(columnName);
        this.operator = operator;
        this.operand = operand;
    }

    /** Whether the row passes. */
    public abstract boolean matches(ValueContext row, int col);
}
