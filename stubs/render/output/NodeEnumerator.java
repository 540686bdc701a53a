package render.output;

import app.style.ResultPosition;
import app.style.ScopeKey;

/** Stand-in for the layout engine's walk over the nodes of a range, with the box of the node it rests on. */
public interface NodeEnumerator
{
    boolean isDone();

    int getWidth();

    boolean isAbsolute();

    int getStateValue();

    ScopeKey getCurrent();

    ResultPosition nextResult();

    char currentChar();

    int getHeight();

    int getDepth();

    boolean isAtEnd();

    boolean advance();

    void dispose();
}
