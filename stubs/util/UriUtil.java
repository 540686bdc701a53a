// Stand-in for the utility library's uri helper (util.UriUtil): the file a file uri names.
package util;

import android.net.Uri;

import java.io.File;

public final class UriUtil {
    private UriUtil() {
    }

    public static File uriToFile(Uri uri) {
        return new File(uri.getPath());
    }
}
