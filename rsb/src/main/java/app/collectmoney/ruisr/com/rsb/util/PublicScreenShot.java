/*
 * Call newInstance, setListener and startListen, then stopListen to unregister. Observers on the
 * external and internal image stores post to the main thread; each change queries the newest
 * image, checks its age and name, and suppresses a repeat of the last reported path.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.rcjr.com.base.util.LoggerUtil;

/**
 * Tells the listener when the user takes a screenshot while listening: MediaStore reports a new
 * image whose path or name reads as a screenshot and that was added in the last few seconds.
 */
public class PublicScreenShot {

    /**
     * Matched as substrings of the lower-cased path or name, so any path containing one of them
     * counts.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏", "截图"};
    /**
     * In seconds, because DATE_ADDED is stored in seconds and the current time is divided by 1000
     * before comparing.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Context mContext;
    /**
     * Bound to the main looper, so onChange and the listener call run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener mListener;
    private ContentObserver mExternalObserver;
    private ContentObserver mInternalObserver;
    /**
     * One screenshot can fire several change notifications; remembering the last reported path
     * stops duplicate callbacks for the same file.
     */
    private String mLastPath;

    private PublicScreenShot(Context context) {
        // Keeps the application context so an instance outliving an activity does not hold on to
        // that activity.
        mContext = context.getApplicationContext();
    }

    public static PublicScreenShot newInstance(Context context) {
        return new PublicScreenShot(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    /**
     * Pair each call with stopListen before calling again, since the fields keep only the newest
     * pair of observers.
     */
    public void startListen() {
        mExternalObserver = observer(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mInternalObserver = observer(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        // notifyForDescendants is true so changes to individual image rows also reach the
        // observer.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
    }

    public void stopListen() {
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
    }

    private ContentObserver observer(final Uri contentUri) {
        return new ContentObserver(mHandler) {
            @Override
            public void onChange(boolean selfChange) {
                handleChange(contentUri);
            }
        };
    }

    private void handleChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            // An empty store or a failed query ends quietly with no callback.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            String name = cursor.getString(1);
            long dateAdded = cursor.getLong(2);
            // An image added 30 seconds ago is skipped, as 30 exceeds the 10-second limit; this
            // ignores changes to older pictures.
            if (System.currentTimeMillis() / 1000 - dateAdded > MAX_AGE_SECONDS) {
                return;
            }
            // The DATA path is preferred; the display name is used only when the path is null.
            String shown = path != null ? path : name;
            if (shown == null || shown.equals(mLastPath) || !isScreenShot(shown)) {
                return;
            }
            mLastPath = shown;
            if (mListener != null) {
                mListener.onShot(shown);
            }
        } catch (Exception e) {
            // Query errors, such as a missing storage permission, are only logged so later
            // notifications are still handled.
            LoggerUtil.e("screenshot query failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                // Reached on every path, including the early returns above.
                cursor.close();
            }
        }
    }

    private static boolean isScreenShot(String path) {
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
