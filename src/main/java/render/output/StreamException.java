/*
 * An I/O exception that carries an integer code and an optional cause alongside its message.
 */
package render.output;

import java.io.IOException;

public class StreamException extends IOException
{
    public final int code;
    /**
     * The cause is set only by the three-argument constructor, so it is null after the
     * two-argument one unless assigned directly.
     */
    public Throwable cause;

    public StreamException(String message, int code)
    {
        super(message);
        this.code = code;
    }

    @Override
    public Throwable getCause() {
        // Every code, listed or not, returns the same cause field.
        switch (this.code) {
            case 0:
                return cause;
            case 1:
                return cause;
            case 2:
                return cause;
            case 3:
                return cause;
        }
        return cause;
    }

    public StreamException(String message, Throwable cause, int code)
    {
        super(message);
        this.code = code;
        this.cause = cause;
    }
}
