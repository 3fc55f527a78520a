/*
 * Robolectric test of PublicScreenShot watching MediaStore: the Media provider, registered under
 * MediaStore's authority, answers each query with the one row held in newest, and added() replaces
 * that row, notifies the external images URI and idles the main looper. The listener collects
 * reported paths in shots, and at the end only the first fresh screenshot may be there: its
 * repeat, a camera image, a screenshot a minute old and one added after stopListen must all be
 * left out.
 */
package app.collectmoney.ruisr.com.rsb.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The order screens report a screenshot when MediaStore announces a new image that reads as one;
 * other or old images, repeats and anything after stopListen are not reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublicScreenShotTest {

    /** The newest image MediaStore answers with. */
    private static Object[] newest;

    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any selection or sort is ignored; addRow needs as many values as the projection has
            // columns, three here, taken as path, name and date in seconds.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(newest);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Paths reported to the listener, in order; compared whole with the expected list at the end.
     */
    private final List<String> shots = new ArrayList<>();

    @Test
    public void onlyNewScreenshotsAreReportedWhileListening() {
        // Queries against MediaStore URIs reach Media from here on.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        PublicScreenShot screenShot = PublicScreenShot.newInstance(RuntimeEnvironment.getApplication());
        screenShot.setListener(new PublicScreenShot.OnScreenShotListener() {
            @Override
            public void onShot(String imagePath) {
                shots.add(imagePath);
            }
        });
        screenShot.startListen();

        // Screenshot_1, fresh, is reported; the same path again is a repeat, IMG_2 a camera image,
        // Screenshot_3 sixty seconds old, and Screenshot_4 comes after stopListen.
        added("/sdcard/Pictures/Screenshots/Screenshot_1.png", 0);
        added("/sdcard/Pictures/Screenshots/Screenshot_1.png", 0);
        added("/sdcard/DCIM/Camera/IMG_2.jpg", 0);
        added("/sdcard/Pictures/Screenshots/Screenshot_3.png", 60);
        screenShot.stopListen();
        added("/sdcard/Pictures/Screenshots/Screenshot_4.png", 0);

        List<String> expected = new ArrayList<>();
        expected.add("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        assertEquals(expected, shots);
    }

    public static void added(String path, long secondsAgo) {
        // The row holds the path, the file name after the last slash and the date in seconds:
        // Screenshot_3.png dated now minus 60.
        newest = new Object[]{path, path.substring(path.lastIndexOf('/') + 1), System.currentTimeMillis() / 1000 - secondsAgo};
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Idling runs the work the change queued on the main looper, so the listener has been
        // called or passed over before added returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
