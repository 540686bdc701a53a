package app.camera;

import androidx.camera.core.n_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Zero-shutter-lag buffer: recent frames wait in a ring buffer, and a frame taken for reuse is
 * handed to the reprocessing writer while one is open.
 */
public class ZslControl {
    public final ArrayDeque<n_2> ringBuffer = new ArrayDeque<>();
    public final List<n_2> reprocessed = new ArrayList<>();
    public boolean writerOpen;

    /** The newest buffered frame, or null when none is buffered. */
    public n_2 dequeueImage() {
        return ringBuffer.pollLast();
    }

    /** False when no reprocessing writer is open. */
    public boolean enqueueImage(n_2 image) {
        return writerOpen && reprocessed.add(image);
    }
}
