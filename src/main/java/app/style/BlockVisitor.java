package app.style;

/** Walks markdown blocks, writing them to output; depth is the current nesting. */
public class BlockVisitor {
    public final TextOutput output = new TextOutput();
    public int depth;

    public void enter(BlockParser block) {
        depth++;
    }

    public void leave(BlockParser block) {
        depth--;
    }
}
