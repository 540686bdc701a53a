// Stand-in for the app-template library's AssetUtil: lists an asset folder as loadable URLs.
package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssetUtil {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    /** "file:///android_asset/<dir>/<name>" for each file in the asset folder, sorted by name. */
    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names == null) return paths;
            Arrays.sort(names);
            for (String name : names) {
                paths.add(ASSET_PREFIX + dir + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
