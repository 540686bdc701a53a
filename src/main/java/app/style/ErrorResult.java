package app.style;

/** A field result that is an error text. */
public class ErrorResult extends FieldResult {
    public final Value field;

    public ErrorResult(Value field, String text) {
        super(text);
        this.field = field;
    }
}
