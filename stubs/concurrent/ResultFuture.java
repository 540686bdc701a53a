// Stand-in for the concurrency library's ListenableFuture: a future that others can complete, on the JDK's CompletableFuture.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class ResultFuture<V> extends CompletableFuture<V> {
}
