package app.collectmoney.ruisr.com.rsb.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * 多图片下载
 */
public class DownLoadImageService2 implements Runnable {

    private String url;
    private ImageDownLoadCallBack2 callBack;
    private Context context;
    //图片保存的文件名
    private String mName;
    private ArrayList<String> picList;

    private File currentFile;
    private boolean saveFailed;

    private int mIndex;

    public DownLoadImageService2(Context context, ArrayList<String> picList, String name, ImageDownLoadCallBack2 callBack) {
        this.callBack = callBack;
        this.context = context;
        this.mName = name;
        this.picList = picList;
    }

    /**
     * Loads each URL in turn, off the main thread, because target.get() blocks. A failed download
     * is printed and the loop goes on. The callback runs in finally: onDownLoadFailed when a
     * download failed or a file could not be written, else onDownLoadSuccess, even if a runtime
     * exception escaped.
     */
    @Override
    public void run() {
        try {
            for(int i=0;i<picList.size();i++) {
                try {
                    mIndex = i;
                    downImage(picList.get(i));
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    saveFailed = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    saveFailed = true;
                }
            }
        } finally {
            if (saveFailed) {
                callBack.onDownLoadFailed();
            } else {
                callBack.onDownLoadSuccess();
            }
        }

    }

    private void downImage(String url) throws ExecutionException, InterruptedException {
        FutureTarget<Bitmap> target = Glide.with(context)
                .load(url)
                .asBitmap()
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // Blocks until Glide has decoded the full-size bitmap.
        Bitmap bitmap = target.get();

        if(bitmap!=null){
            saveImageToGallery(context, bitmap);
        }
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // Images go to the "xiudian" folder under the public Pictures directory, which is created
        // if missing.
        File path = new File(appDir, "xiudian");
        if (!path.exists()) {
            path.mkdirs();
        }
        String fileName;
        // The file name is mName plus ".jpg" (for example, "a" gives a.jpg), with "_" and the
        // 1-based position added when the list holds several pictures, or the current
        // millisecond time when mName is null or empty.
        if (!TextUtils.isEmpty(this.mName)) {
            if (picList != null && picList.size() > 1) {
                fileName = this.mName + "_" + (mIndex + 1) + ".jpg";
            } else {
                fileName = this.mName + ".jpg";
            }
        } else {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        currentFile = new File(path, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // JPEG at quality 100, so any transparency in the bitmap is lost.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saveFailed = true;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            saveFailed = true;
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Asks the media scanner to index the file so it shows in the gallery, once it is written.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));

    }

}
