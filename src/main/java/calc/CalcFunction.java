package calc;

/** A function of a calculation, with its kind code, that yields an int. */
public abstract class CalcFunction {
    public final int kind;

    protected CalcFunction(int kind) {
        this.kind = kind;
    }

    public abstract int getValue();
}
