// Stand-in for the app-layer image file helper (util.ImageFileUtil): decodes images from paths,
// draws views into bitmaps and saves bitmaps as new images in the device's Pictures folder.
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.BitmapUtil;

import com.blankj.utilcode.util.a_2;

public final class ImageFileUtil {
    private ImageFileUtil() {
    }

    /** The folder the editors save to. */
    public static File getSaveDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                a_2.getApp().getPackageName());
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap getBitmap(String path) {
        return loadBitmap(path);
    }

    /** The image scaled down by powers of two and then to fit within maxWidth x maxHeight. */
    public static Bitmap getBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) return bitmap;
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public static Bitmap viewToBitmap(View view) {
        return BitmapUtil.view2Bitmap(view);
    }

    /** Writes the bitmap as a new image file and hands it to the media scanner; its path, or null. */
    public static String saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        File dir = getSaveDir();
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + ext);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) return null;
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(a_2.getApp(), new String[]{file.getPath()}, null, null);
        return file.getPath();
    }

    public static String saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        return saveBitmap(bitmap, format);
    }
}
