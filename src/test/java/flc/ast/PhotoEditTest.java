/*
 * Runs each image editor reached from the pic tab end to end under Robolectric's native graphics,
 * so real pixels are drawn, saved and decoded. setUp inserts a media store row and writes a PNG at
 * the path the store gives back. open walks from home through the picker to the editor. save taps
 * save and decodes the single file left in the save directory. Checks sample pixels with near,
 * which lets each channel differ by less than 40, because scaling and compression shift colours.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cvhj.edtu.etu.R;
import flc.ast.activity.SelectPhotoActivity;
import util.ImageFileUtil;

/** Each editor from the pic tab: pick the test's photo (80x40, red left, blue right), edit, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {
    private static final int RED = Color.RED, BLUE = Color.BLUE;
    private Application app;
    /**
     * Set by open and read by save, which expects the picker to finish along with the editor.
     */
    private Activity picker;

    /**
     * Inserting a media store row only yields a path. The picture is written to that path
     * separately, so opening the row finds it.
     */
    @Before
    public void putPhoto() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) for (int y = 0; y < 40; y++) photo.setPixel(x, y, x < 40 ? RED : BLUE);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.png");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        File file;
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0)); // where the media store keeps it
        }
        // The parent folder may not exist yet in the test's file system.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so both colour halves stay exact before editing.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; idle(0) runs only the
     * tasks due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for background work (RxUtil) to hand its result to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 turns, each a 10 ms sleep plus 10 ms of looper time, so about two seconds pass
        // before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View view) {
        idle(600); // past the fast-click guard
        // performClick returns false when the view has no click listener, so a view that ignores
        // taps fails here.
        assertTrue(view.performClick());
        idle(0);
    }

    /**
     * Sends a horizontal swipe straight to the view at height y, from 20% to 80% of its width, as
     * down, move and up over 90 ms, which lays one stroke across the middle.
     */
    private static void drag(View view, float y) {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.8f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.8f, y, 0));
    }

    private Activity next() {
        return AppStart.start(shadowOf(app).getNextStartedActivity());
    }

    /** Home -> pic tab -> tool -> picker -> the photo -> its editor. */
    private Activity open(int tool) throws InterruptedException {
        Activity home = AppStart.launch();
        tap(home.findViewById(R.id.ivPic));
        tap(home.findViewById(tool));
        picker = next();
        assertTrue(picker instanceof SelectPhotoActivity);
        ViewGroup list = picker.findViewById(R.id.rvList);
        await(() -> list.getChildCount() == 1); // the media store's one photo
        tap(list.getChildAt(0));
        tap(picker.findViewById(R.id.tvConfirm));
        Activity editor = next();
        // Lets 600 ms of the editor's posted work run before the test acts on it.
        idle(600);
        return editor;
    }

    /** Saves, and returns the one image saved; the editor and the picker close. */
    private Bitmap save(Activity editor) throws InterruptedException {
        tap(editor.findViewById(R.id.tvSave));
        // A short idle lets the save begin before polling for the editor to finish.
        idle(100);
        await(() -> editor.isFinishing());
        File[] files = ImageFileUtil.getSaveDir().listFiles();
        // Exactly one file is expected, so each test relies on the save directory holding no
        // earlier output.
        assertEquals(1, files.length);
        assertTrue(picker.isFinishing());
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    private static int swatch(ViewGroup colours, int i) {
        // The swatch colour is read from its GradientDrawable's ColorStateList, so getDefaultColor
        // gives the colour it was set with.
        return ((GradientDrawable) colours.getChildAt(i).findViewById(R.id.ivColor).getBackground()).getColor().getDefaultColor();
    }

    private static boolean near(int c, int r, int g, int b) {
        // True when each channel is within 39 of the target. For example, a target of 0x22 accepts
        // channel values from 0 to 73.
        return Math.abs(Color.red(c) - r) < 40 && Math.abs(Color.green(c) - g) < 40 && Math.abs(Color.blue(c) - b) < 40;
    }

    @Test
    public void cropToOneToOneGivesTheCentredSquare() throws Exception {
        Activity editor = open(R.id.ivClips);
        tap(((ViewGroup) editor.findViewById(R.id.rvClip)).getChildAt(1)); // "1:1"
        Bitmap saved = save(editor);
        assertEquals(40, saved.getHeight(), 1);
        assertEquals(saved.getHeight(), saved.getWidth(), 1);
        assertTrue(near(saved.getPixel(5, 20), 255, 0, 0) && near(saved.getPixel(saved.getWidth() - 5, 20), 0, 0, 255));
    }

    @Test
    public void graffitiStrokeIsDrawnOverThePhoto() throws Exception {
        Activity editor = open(R.id.ivGraffiti);
        View drawing = editor.findViewById(R.id.drawingView);
        drag(drawing, drawing.getHeight() / 2f);
        Bitmap saved = save(editor);
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), 0x22, 0x22, 0x22));
    }

    @Test
    public void brightnessDownDarkensThePhoto() throws Exception {
        Activity editor = open(R.id.ivAdjust);
        SeekBar light = editor.findViewById(R.id.sbLight);
        assertEquals(50, light.getProgress()); // brightness 1 in the middle of its range
        // Progress 0 is the low end of the brightness range, so a pixel in the red half at a
        // quarter of the width must come out near black.
        light.setProgress(0);
        Bitmap saved = save(editor);
        assertTrue(near(saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2), 0, 0, 0));
    }

    @Test
    public void invertFilterInvertsThePixels() throws Exception {
        Activity editor = open(R.id.ivFilter);
        tap(((ViewGroup) editor.findViewById(R.id.rvList)).getChildAt(3)); // "Invert"
        // The filter is taken as applied once the latest dialog is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        Bitmap saved = save(editor);
        assertEquals(80, saved.getWidth());
        assertTrue(near(saved.getPixel(10, 20), 0, 255, 255) && near(saved.getPixel(70, 20), 255, 255, 0));
    }

    @Test
    public void textIsPaintedOverThePhoto() throws Exception {
        Activity editor = open(R.id.ivFont);
        ViewGroup colours = editor.findViewById(R.id.rvList); // each swatch keeps its own colour
        assertEquals(Color.WHITE, swatch(colours, 0));
        assertEquals(Color.parseColor("#222222"), swatch(colours, 1));
        ((EditText) editor.findViewById(R.id.etAddText)).setText("HELLO");
        // Confirming places the typed text on the photo before saving.
        tap(editor.findViewById(R.id.tvFontConfirm));
        Bitmap saved = save(editor);
        // Counts near-white pixels along the middle row. Neither photo half has any white, so more
        // than 5 shows the text was drawn in the first swatch's colour.
        int white = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            if (near(saved.getPixel(x, saved.getHeight() / 2), 255, 255, 255)) white++;
        }
        assertTrue(white > 5); // the text colour, white at first
    }

    @Test
    public void stickerIsPaintedOverThePhoto() throws Exception {
        Activity editor = open(R.id.ivSticker);
        tap(((ViewGroup) editor.findViewById(R.id.rvSticker)).getChildAt(0));
        Bitmap sticker = BitmapFactory.decodeResource(app.getResources(), R.drawable.sticker1);
        Bitmap saved = save(editor);
        int c = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), Color.red(c), Color.green(c), Color.blue(c)));
    }

    @Test
    public void mosaicStrokeChangesThePhotoPixels() throws Exception {
        Activity editor = open(R.id.ivMosaic);
        View paint = editor.findViewById(R.id.mosaicPaintView);
        await(() -> editor.findViewById(R.id.ivPen).isSelected()); // pen mode once the pattern is loaded
        drag(paint, paint.getHeight() / 2f);
        Bitmap saved = save(editor);
        assertEquals(80, saved.getWidth());
        // A pixel on row 20 counts as changed when it is no longer near its half's original
        // colour. More than 20 of 80 shows the mosaic covered a good part of the stroke's span.
        int changed = 0;
        for (int x = 0; x < 80; x++) {
            if (!near(saved.getPixel(x, 20), x < 40 ? 255 : 0, 0, x < 40 ? 0 : 255)) changed++;
        }
        assertTrue(changed > 20);
    }

    @Test
    public void rotate90SwapsWidthAndHeight() throws Exception {
        Activity editor = open(R.id.ivRotate);
        // Waits for the latest dialog to close before tapping rotate.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(editor.findViewById(R.id.ivRotate90));
        Bitmap saved = save(editor);
        assertEquals(40, saved.getWidth());
        assertEquals(80, saved.getHeight());
        assertTrue(near(saved.getPixel(20, 5), 255, 0, 0) && near(saved.getPixel(20, 75), 0, 0, 255));
    }
}
