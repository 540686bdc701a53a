// Stand-in for the image loader's FutureTarget (an obfuscated name, as the app calls it): the
// result of a load, decoded when get() is called.
package f3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class f_2<R> {
    private final Callable<R> mLoad;

    public f_2(Callable<R> load) {
        mLoad = load;
    }

    public R get() throws ExecutionException, InterruptedException {
        try {
            return mLoad.call();
        } catch (Exception e) {
            throw new ExecutionException(e);
        }
    }
}
