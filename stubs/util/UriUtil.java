// Stand-in for the utility library's Uri helper (util.UriUtil): the members called here.
package util;

import android.net.Uri;

import java.io.File;

public final class UriUtil {
    private UriUtil() {
    }

    public static File uriToFile(Uri uri) {
        return new File(uri.getPath());
    }

    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
