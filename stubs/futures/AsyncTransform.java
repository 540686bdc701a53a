// Stand-in for the concurrency library's AsyncFunction: maps an input to a future result.
package futures;

import concurrent.ResultFuture;

public interface AsyncTransform {
    ResultFuture apply(Object input);
}
