package app.style;

/** Work that waits until the text block's next round delivers it to its target. */
public class Pending
{
    /** Who takes the work when it is delivered. */
    public interface Target
    {
        void deliver(Pending pending);
    }

    public final Target target;
    public final Object data;

    public Pending(Target target, Object data)
    {
        this.target = target;
        this.data = data;
    }
}
