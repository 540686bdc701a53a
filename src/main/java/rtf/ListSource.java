package rtf;

import java.util.List;

import androidx.camera.core.n_2;
import concurrent.ResultFuture;

/** A bundle of captured images, each found by the capture id it was tagged with. */
public interface ListSource {
    ResultFuture<n_2> captureResult(int captureId);

    List<Integer> asList();
}
