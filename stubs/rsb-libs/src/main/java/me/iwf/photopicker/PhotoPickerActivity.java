// Stand-in for me.iwf PhotoPicker's picking screen: lets the system's image picker choose, copies the chosen images into the cache dir and returns their paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9) > 1);
        if (!getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false)) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        startActivityForResult(pick, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> paths = new ArrayList<>();
        try {
            File dir = new File(getCacheDir(), "photopicker");
            dir.mkdirs();
            for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
                // Each chosen image is copied here and the copy's path returned, where the library
                // returns the path of the photo itself; copies are named .jpg whatever their type.
                File file = new File(dir, System.currentTimeMillis() + "-" + paths.size() + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                paths.add(file.getAbsolutePath());
            }
        } catch (IOException e) {
            paths.clear();
        }
        if (paths.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        finish();
    }
}
