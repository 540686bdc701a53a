package render.output;

/** Stand-in for the engine's scan order of a node walk (forward). */
public final class ByteOrder
{
    public static final ByteOrder FORWARD = new ByteOrder();
}
