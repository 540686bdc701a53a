// Stand-in for the template library's media loader (media.MediaLoader2): reads the device's
// images (type 1) or videos (type 2) from the MediaStore, newest first.
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader2 {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri base = type == TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                String path = column(cursor, MediaStore.MediaColumns.DATA);
                if (path == null || !new File(path).exists()) continue;
                String idText = column(cursor, MediaStore.MediaColumns._ID);
                long id = idText == null ? 0 : Long.parseLong(idText);
                String name = column(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
                String size = column(cursor, MediaStore.MediaColumns.SIZE);
                String duration = column(cursor, MediaStore.MediaColumns.DURATION);
                list.add(new SelectMediaEntity(path, ContentUris.withAppendedId(base, id).toString(),
                        name != null ? name : new File(path).getName(),
                        size != null ? Long.parseLong(size) : new File(path).length(),
                        duration != null ? Long.parseLong(duration) : 0));
            }
        }
        return list;
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
