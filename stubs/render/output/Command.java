package render.output;

/**
 * Stand-in for the field engine's update command: the field it updates and the result it puts in
 * place of the field's result (a text, a range, or a state that chooses the range).
 */
public class Command
{
    public final Object field;
    public final Object result;

    public Command(Object field, Object result)
    {
        this.field = field;
        this.result = result;
    }
}
