/*
 * Drives the change tab of the running app under Robolectric: turning ticked images into one PDF,
 * rendering a PDF's pages as images, and opening, renaming and deleting files in the output
 * folder. A fake media store provider serves files that the tests create in the cache directory.
 * It splits them between image and PDF queries by the uri path, so the picker screens' listings
 * come from those files. setUp launches home. Each test then taps views by id while idling the
 * main looper, polls with waitFor for background results, and checks the files written under
 * ChangeFolder.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;
import flc.ast.dialog.ChangeSuccessDialog;
import flc.ast.fragment.FormatFragment;
import m3.h_2;
import util.StorageUtil;

/** The change tab's jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FormatTest {
    /** The device's media store: answers queries with the files put in FILES, by type. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static, so it is shared by every test; setUp clears it before each one. Order matters
         * because a file's _id is its position plus one.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : FILES) {
                boolean pdf = file.getName().endsWith(".pdf");
                // A uri whose path contains "images" keeps only non-PDF files, and any other uri
                // keeps only PDFs; the row is skipped when the two tests agree. For example, b.jpg
                // on an images query gives true == false, so it is kept.
                if (uri.getPath().contains("images") == pdf) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns other than these four are left null in the row.
                    switch (projection[i]) {
                        case "_data": row[i] = file.getPath(); break;
                        case "_display_name": row[i] = file.getName(); break;
                        case "_size": row[i] = file.length(); break;
                        // indexOf finds the first equal entry, so a file added twice would get one
                        // id for both rows.
                        case "_id": row[i] = FILES.indexOf(file) + 1; break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Only query matters to the tests; the other operations change nothing and report nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private Activity home;
    /**
     * The folder where the change tab's results are expected, ChangeFolder under the app's storage
     * directory.
     */
    private File changeFolder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        FakeMediaStore.FILES.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        home = AppStart.launch();
        changeFolder = new File(StorageUtil.getAppDir(), "ChangeFolder");
    }

    /**
     * Polls up to 3000 times. Each turn sleeps 10 ms and runs the due main-thread tasks, giving
     * background work about 30 seconds to post its result. The final assert fails the test if done
     * is still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs the click and then every task it posted to the main looper, so the UI shows the click's
     * effect when tap returns.
     */
    private static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Switches home to the change tab and returns the fragment in the flFragment container; the
     * cast fails if another page is shown.
     */
    private FormatFragment openChangeTab() {
        tap(home.findViewById(R.id.ivChange));
        return (FormatFragment) home.getFragmentManager().findFragmentById(R.id.flFragment);
    }

    /** Taps an entry card of the change tab and follows to the screen it starts. */
    private Activity openEntry(int entryId) {
        tap(openChangeTab().getView().findViewById(entryId));
        // Robolectric only records the started intent, so it is passed to AppStart.start to get
        // the new screen.
        return AppStart.start(shadowOf(app).getNextStartedActivity());
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvList);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Writes a black JPEG, width by 20 pixels, and registers it with the fake media store. Its
     * width later identifies which image became which PDF page.
     */
    private static File image(File dir, String name, int width) throws Exception {
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(width, 20, BufferedImage.TYPE_INT_RGB), "jpg", file);
        FakeMediaStore.FILES.add(file);
        return file;
    }

    @Test
    public void imagesToPdfMakesOnePagePerTickedImageInTickOrder() throws Exception {
        // Ticks b, a, c and then unticks a: the pages are b and c, in that order.
        List<String> taps = Arrays.asList(image(app.getCacheDir(), "b.jpg", 50).getPath(),
                image(app.getCacheDir(), "a.jpg", 30).getPath(), image(app.getCacheDir(), "c.jpg", 40).getPath());
        // Three images are listed, so the list should show three rows.
        Activity screen = openEntry(R.id.flImg2Pdf);
        waitFor(() -> list(screen).getChildCount() == 3);
        tap(screen.findViewById(R.id.tvConfirm));
        // Confirming with nothing ticked must only show the choose-picture toast.
        assertEquals(app.getString(R.string.please_choose_pic_pdf_hint), ShadowToast.getTextOfLatestToast());
        // The list order is not fixed by the test, so each tap looks up the row whose item path
        // matches and taps that child.
        h_2<?, ?> adapter = (h_2<?, ?>) list(screen).getAdapter();
        for (String path : Arrays.asList(taps.get(0), taps.get(1), taps.get(2), taps.get(1))) {
            for (int i = 0; i < 3; i++) {
                if (((SelectMediaEntity) adapter.getItem(i)).getPath().equals(path)) {
                    tap(list(screen).getChildAt(i));
                }
            }
        }
        // Lets a second of posted work run before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirm now opens the naming dialog; the name typed there becomes the file doc.pdf.
        tap(screen.findViewById(R.id.tvConfirm));
        ((EditText) dialog().findViewById(R.id.etName)).setText("doc");
        tap(dialog().findViewById(R.id.tvConfirm));
        // The conversion runs off the main thread; the success dialog replacing the naming dialog
        // marks it done.
        waitFor(() -> dialog() instanceof ChangeSuccessDialog);

        // Page widths identify the source images: 50 is b.jpg and 40 is c.jpg. The page count of 2
        // shows that a.jpg (30) was left out after its untick.
        try (PDDocument pdf = Loader.loadPDF(new File(changeFolder, "doc.pdf"))) {
            assertEquals(2, pdf.getNumberOfPages());
            assertEquals(50, pdf.getPage(0).getMediaBox().getWidth(), 0.01);
            assertEquals(40, pdf.getPage(1).getMediaBox().getWidth(), 0.01);
        }
    }

    /**
     * Saves three pages 100, 200 and 150 points wide into the cache. Because the file ends in
     * .pdf, it is offered only on non-image queries.
     */
    @Test
    public void pdfToImagesWritesAnImagePerPage() throws Exception {
        File book = new File(app.getCacheDir(), "book.pdf");
        try (PDDocument pdf = new PDDocument()) {
            for (int width : new int[]{100, 200, 150}) pdf.addPage(new PDPage(new PDRectangle(width, 100)));
            pdf.save(book);
        }
        FakeMediaStore.FILES.add(book);
        Activity screen = openEntry(R.id.flPdf2Img);
        waitFor(() -> list(screen).getChildCount() == 1);
        tap(list(screen).getChildAt(0));
        tap(screen.findViewById(R.id.tvConfirm));
        waitFor(() -> dialog() instanceof ChangeSuccessDialog);

        // Sorting by name is relied on to put the images in page order. The expected widths 200,
        // 400 and 300 are the page widths 100, 200 and 150 doubled.
        File[] pages = changeFolder.listFiles();
        Arrays.sort(pages);
        // One file per page and nothing else may be in the folder.
        assertEquals(3, pages.length);
        for (int i = 0; i < 3; i++) {
            // 144 dpi: two pixels per point.
            assertEquals(new int[]{200, 400, 300}[i], ImageIO.read(pages[i]).getWidth());
        }
        // confirming the dialog clears the choice: confirm again asks for a file
        tap(dialog().findViewById(R.id.tvConfirm));
        // Lets the dialog's dismissal and the reset of the choice run before confirming again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen.findViewById(R.id.tvConfirm));
        assertEquals(app.getString(R.string.please_choose_hint_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowOpensAndEditSheetRenamesKeepingTheExtensionAndDeletes() throws Exception {
        // Two empty files are put straight into ChangeFolder before the tab opens, so its list
        // shows exactly these.
        changeFolder.mkdirs();
        new FileOutputStream(new File(changeFolder, "old.pdf")).close();
        new FileOutputStream(new File(changeFolder, "page.jpg")).close();
        RecyclerView rows = openChangeTab().getView().findViewById(R.id.rvList);
        // getChildCount counts laid-out rows; with two files, both rows fit on screen.
        assertEquals(2, rows.getChildCount());

        // Rows are found through indexOf rather than by a fixed position, since the test does not
        // set the list order.
        tap(rows.getChildAt(indexOf(rows, "old.pdf")).findViewById(R.id.ivEdit));
        tap(dialog().findViewById(R.id.tvRename));
        ((EditText) dialog().findViewById(R.id.etName)).setText("new");
        // Renaming to "new" must keep the .pdf extension, so old.pdf becomes new.pdf.
        tap(dialog().findViewById(R.id.tvConfirm));
        assertTrue(new File(changeFolder, "new.pdf").exists());
        assertTrue(indexOf(rows, "new.pdf") >= 0);
        // Tapping a row must fire a view intent with the file's uri and a type that matches its
        // extension.
        tap(rows.getChildAt(indexOf(rows, "new.pdf")));
        android.content.Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.fromFile(new File(changeFolder, "new.pdf")), open.getData());
        assertEquals("application/pdf", open.getType());

        // Delete asks for confirmation. Only after it is confirmed must the file be gone and its
        // row removed.
        tap(rows.getChildAt(indexOf(rows, "page.jpg")).findViewById(R.id.ivEdit));
        tap(dialog().findViewById(R.id.tvDelete));
        tap(dialog().findViewById(R.id.tvConfirm));
        assertFalse(new File(changeFolder, "page.jpg").exists());
        assertEquals(1, rows.getChildCount());
        assertEquals(-1, indexOf(rows, "page.jpg"));
    }

    /**
     * Scans the adapter's items, which are File objects in this list, and returns the first
     * position whose name matches, or -1 when none does.
     */
    private static int indexOf(RecyclerView rows, String name) {
        h_2<?, ?> adapter = (h_2<?, ?>) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((File) adapter.getItem(i)).getName().equals(name)) return i;
        }
        return -1;
    }
}
