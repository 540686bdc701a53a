// Stand-in for the image loader's RequestOptions (an obfuscated name, as the app calls it).
package f3;

import p2.k_2;

public class h_2 {
    public final k_2 diskCacheStrategy;

    private h_2(k_2 diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }

    /** Options with the given disk cache strategy. */
    public static h_2 q(k_2 strategy) {
        return new h_2(strategy);
    }
}
