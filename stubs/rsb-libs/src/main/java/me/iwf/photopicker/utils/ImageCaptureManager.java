// Stand-in for me.iwf PhotoPicker's ImageCaptureManager: asks the camera app for a photo into a new file and adds it to the gallery.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {
    private final Context context;
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    /**
     * The photo goes to the app's external Pictures dir and is shared through the app's own
     * FileProvider (the first one its manifest declares), whose paths must cover that dir.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) throw new IOException("no folder for the photo: " + dir);
        File file = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        Uri uri = Uri.fromFile(file);
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
                if (FileProvider.class.isAssignableFrom(Class.forName(p.name))) {
                    uri = FileProvider.getUriForFile(context, p.authority.split(";")[0], file);
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IOException(e);
        }
        currentPhotoPath = file.getAbsolutePath();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public void galleryAddPic() {
        if (currentPhotoPath != null) MediaScannerConnection.scanFile(context, new String[]{currentPhotoPath}, null, null);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
