// Stand-in for the template library's file opener: hands the file to the system's viewer for its
// type with an ACTION_VIEW intent.
package opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import util.FileUtil;

public final class FileOpener {
    private static final FileOpener INSTANCE = new FileOpener();

    public static FileOpener getInstance() {
        return INSTANCE;
    }

    public void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), FileUtil.getMimeType(file.getPath()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
