package app.style;

/** One layout pass over the work items: it runs each item it visits and counts them. */
public class PassState
{
    public final int kind;
    public int visited;

    public PassState(int kind)
    {
        this.kind = kind;
    }

    public void visit(Queue item)
    {
        visited++;
        item.run(this);
    }
}
