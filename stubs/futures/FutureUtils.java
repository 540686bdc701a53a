// Stand-in for the camera library's Futures helper: combines futures on the JDK's CompletableFuture.
package futures;

import concurrent.ResultFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class FutureUtils {
    /** Completes with every value in order when all succeed; fails as soon as one fails. */
    public static ResultFuture<List<Object>> allOf(List<? extends CompletableFuture<?>> futures) {
        ResultFuture<List<Object>> all = new ResultFuture<>();
        CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).whenComplete((v, error) -> {
            if (error != null) {
                all.completeExceptionally(error);
                return;
            }
            List<Object> values = new ArrayList<>();
            for (CompletableFuture<?> f : futures) {
                values.add(f.join());
            }
            all.complete(values);
        });
        for (CompletableFuture<?> f : futures) {
            f.whenComplete((v, error) -> {
                if (error != null) {
                    all.completeExceptionally(error);
                }
            });
        }
        return all;
    }

    /** A future already completed with value. */
    public static <V> ResultFuture<V> immediateFuture(V value) {
        ResultFuture<V> future = new ResultFuture<>();
        future.complete(value);
        return future;
    }

    /** A future already failed with error. */
    public static <V> ResultFuture<V> immediateFailedFuture(Throwable error) {
        ResultFuture<V> future = new ResultFuture<>();
        future.completeExceptionally(error);
        return future;
    }
}
