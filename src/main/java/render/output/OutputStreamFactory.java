package render.output;

import java.io.OutputStream;

/** Wraps output streams so that what is written goes through an operation set up with T. */
public interface OutputStreamFactory<T> {
    OutputStream create(OutputStream stream);

    /** The output size for an input of the given size. */
    int bufferSize(int size);
}
