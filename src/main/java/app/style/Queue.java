package app.style;

/** One item of layout work, chained to the next; it may take several passes to finish. */
public abstract class Queue
{
    public Queue next;

    /** Does one step of the work. */
    public abstract void run(PassState pass);

    public abstract boolean isFinished();
}
