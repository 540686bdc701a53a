package app.style;

/** The operands and operator of an IF or COMPARE field: "left operator right". */
public class ConditionSpec
{
    public final String left;
    public final String operator;
    public final String right;

    public ConditionSpec(String left, String operator, String right)
    {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public String getLeft() { return left; }

    public String getOperator() { return operator; }

    public String getRight() { return right; }
}
