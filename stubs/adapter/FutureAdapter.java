// Stand-in for the concurrency library's CallbackToFutureAdapter: turns a callback into a ResultFuture.
package adapter;

import concurrent.ResultFuture;

public final class FutureAdapter {
    /** Hands the resolver a completer for the returned future. */
    public interface Resolver<T> {
        void attachCompleter(Completer<T> completer);
    }

    /** Sets the value, the failure or the cancellation of its future. */
    public static final class Completer<T> {
        final ResultFuture<T> future;

        Completer(ResultFuture<T> future) {
            this.future = future;
        }

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable t) {
            return future.completeExceptionally(t);
        }

        public boolean setCancelled() {
            return future.cancel(false);
        }
    }

    public static <T> ResultFuture<T> create(Resolver<T> resolver) {
        ResultFuture<T> future = new ResultFuture<>();
        resolver.attachCompleter(new Completer<>(future));
        return future;
    }
}
