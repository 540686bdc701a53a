// Stand-in for the image loader's DiskCacheStrategy (an obfuscated name, as the app calls it).
// This loader keeps no disk cache, so the strategies only name themselves.
package p2;

public final class k_2 {
    public static final k_2 a = new k_2();
    public static final k_2 c = new k_2();
}
