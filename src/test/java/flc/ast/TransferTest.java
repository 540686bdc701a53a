/*
 * Runs a full send and receive between screens of the same app over the loopback network
 * interface. Two Rows providers answer the media store and contact queries, and input streams are
 * registered for the two picture uris. The send screen picks both pictures and both contacts, and
 * its QR code bitmap is set as the scanner preview's frame. The receive and sent screens are then
 * polled until they report success. Finally the test compares the received picture's bytes with
 * the original and checks the records kept on each side and both pages of the records screen.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import bean.TransferRecord;
import cvhj.edtu.etu.R;
import manager.TransferRecordList;
import manager.TransferRecordManager;

/** Send two pictures and a contact from the transfer tab to a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /** A provider that answers every query of its uri with its rows. */
    public static class Rows extends ContentProvider {
        /**
         * Only this uri is answered with rows, and columns fixes the cursor's columns whatever
         * projection is asked for.
         */
        final Uri uri;
        final String[] columns;
        final Object[][] rows;

        Rows(Uri uri, String[] columns, Object[]... rows) {
            this.uri = uri;
            this.columns = columns;
            this.rows = rows;
        }

        @Override
        public Cursor query(Uri u, String[] projection, String s, String[] a, String o) {
            // The projection is ignored, so callers always get every column, in columns order; any
            // other uri gets an empty cursor with the same columns.
            MatrixCursor cursor = new MatrixCursor(columns);
            if (u.equals(uri)) for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri u) {
            return null;
        }

        @Override
        public Uri insert(Uri u, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri u, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri u, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * attachInfo gives the provider its context and authority and calls onCreate;
     * registerProviderInternal then routes that authority's queries through the shadow content
     * resolver to this instance.
     */
    private static void register(Application app, String authority, ContentProvider provider) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        provider.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(authority, provider);
    }

    private static void idle() {
        // Each call advances the main looper a full second, so posted delays under a second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 turns, each a 50 ms real sleep plus a second of looper time, so about 10
        // seconds of real waiting pass before the assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Activity follow(Application app) {
        return AppStart.start(shadowOf(app).getNextStartedActivity());
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * An 8x8 PNG of one colour, so the two files differ in bytes and a received copy can be
     * matched to its source.
     */
    private static File picture(File dir, String name, int color) throws Exception {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void sendsPicturesAndAContactToAReceiverAndBothSidesRecordThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        // Both ends of the transfer use this machine's loopback interface.
        System.setProperty("network.interface", NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()).getName());
        File dir = app.getExternalFilesDir(null);
        File a = picture(dir, "a.png", Color.RED), b = picture(dir, "b.png", Color.BLUE);
        register(app, MediaStore.AUTHORITY, new Rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME},
                new Object[]{1, a.getPath(), "a.png"}, new Object[]{2, b.getPath(), "b.png"}));
        // Ids 1 and 2 match the media rows' _ID values, and each open of a uri gets a new stream
        // on its file.
        for (File f : new File[]{a, b}) {
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, f == a ? 1 : 2), () -> {
                try {
                    return new FileInputStream(f);
                } catch (IOException e) {
                    // The supplier may not throw checked exceptions, so the IOException is
                    // wrapped.
                    throw new UncheckedIOException(e);
                }
            });
        }
        // Contacts are answered only for the phone content uri, with Ann and Bob in that order.
        register(app, ContactsContract.AUTHORITY, new Rows(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                new Object[]{"Ann", "555-0100"}, new Object[]{"Bob", "555-0199"}));

        // Send: pick both pictures and, on the contacts tab, both contacts (sent as one item).
        Activity home = AppStart.launch();
        tap(home.findViewById(R.id.flSend));
        Activity send = follow(app);
        ViewGroup pictures = send.findViewById(R.id.rvPicture);
        waitFor(() -> pictures.getChildCount() == 2);
        tap(pictures.getChildAt(0));
        tap(pictures.getChildAt(1));
        ViewGroup tabs = send.findViewById(R.id.myTab);
        // Tab index 2 is the contacts tab.
        tap(tabs.getChildAt(2));
        ViewGroup contacts = send.findViewById(R.id.rvContacts);
        waitFor(() -> contacts.getChildCount() == 2);
        tap(contacts.getChildAt(0));
        tap(contacts.getChildAt(1));
        // Two pictures plus two contacts make the shown count 4, which follows the select-left
        // hint text.
        assertTrue(text(send, R.id.tvCount).startsWith(app.getString(R.string.select_left_hint) + 4));
        tap(send.findViewById(R.id.tvSend));
        Activity qr = follow(app);
        // The QR image is read from the view's drawable, so the scanner is given exactly what the
        // sender shows.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();

        // Receive: the scanner's camera sees the sender's code.
        tap(home.findViewById(R.id.flReceive));
        Activity scan = follow(app);
        ((PreviewView) scan.findViewById(R.id.previewView)).setFrame(code);
        // The scan must have started the receive screen by the time follow reads the next intent.
        Activity receive = follow(app);
        waitFor(() -> text(receive, R.id.tvTitle).equals(app.getString(R.string.receive_success_hint)));
        assertEquals("100%", text(receive, R.id.tvProgress));
        Activity sent = follow(app);
        waitFor(() -> text(sent, R.id.tvTitle).equals(app.getString(R.string.transfer_success_hint)));
        // The sender counts 3 items: the two pictures and the contacts as one item.
        assertEquals("3", text(sent, R.id.tvAllCount));

        // The received file is expected in Download/FileTransfer under its source name, so its
        // bytes must equal b.png's.
        File got = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer/b.png");
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(got.toPath()));
        List<TransferRecord> received = new TransferRecordManager().getAll();
        // Four records are on the receiving side; record 1 is b.png's saved path and record 3
        // holds Bob's number.
        assertEquals(4, received.size());
        assertEquals(got.getPath(), received.get(1).path);
        assertEquals("555-0199", received.get(3).phone);
        // The records read through TransferRecordList must also number 4.
        assertEquals(4, new TransferRecordList().getAll().size());

        // The records screen opens on the received records and lists both sides.
        tap(receive.findViewById(R.id.tvRecord));
        Activity records = follow(app);
        ViewGroup pages = records.findViewById(R.id.myViewpager);
        // Both pages of the view pager must list all four records.
        for (int i = 0; i < 2; i++) {
            assertEquals(4, ((ViewGroup) pages.getChildAt(i).findViewById(R.id.rvList)).getChildCount());
        }
        // Page 1 must be the one visible when the screen opens.
        assertEquals(View.VISIBLE, pages.getChildAt(1).getVisibility());
    }
}
