/*
 * Captures the screen from the title bar's right button and saves it as a timestamped JPEG in
 * Pictures/ExampleApp, then asks the media scanner to index it and shows a success dialog. The
 * title bar stays hidden through the whole save, not just the capture. captureScreenshot hides it,
 * and saveImageToGallery makes it visible again on its success path and in both catch blocks. If
 * the write fails, the stack trace is printed and no dialog appears.
 */
package app.collectmoney.ruisr.com.rsb.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.ScreenShotUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 推荐分享activity
 */
public class RecommendActivity extends BaseActivity {


    private TitleBar mTb;
    private String absolutePath;

    @Override
    protected void initView() {
        mTb = (TitleBar) findViewById(R.id.tb);
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                captureScreenshot();
            }
        });
    }

    /**
     * 截屏
     */
    protected void captureScreenshot() {
        // Hiding the bar keeps it out of the capture, and it is shown again only inside
        // saveImageToGallery.
        mTb.setVisibility(View.GONE);
        Bitmap bitmap = ScreenShotUtils.captureScreenShot(this);
        saveImageToGallery(mContext, bitmap);
    }

    File currentFile;

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(pictureFolder.getAbsoluteFile(), "ExampleApp");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // 文件名为时间
        String fileName = null;
        // fileName starts as null, so the name is always the current time in milliseconds, e.g.
        // 1700000000000.jpg.
        if (!TextUtils.isEmpty(fileName)) {
            fileName += ".jpg";
        } else {
            fileName = System.currentTimeMillis() + ".jpg";
        }

        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // JPEG quality is 90 on the 0 to 100 scale.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed open or write restores the bar before returning, with no dialog.
            mTb.setVisibility(View.VISIBLE);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mTb.setVisibility(View.VISIBLE);
            return;
        } finally {
            // The stream is closed on every path, including the early returns above.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // This point is reached only after a successful write. The media scanner broadcast lets
        // gallery apps find the new file.
        absolutePath = currentFile.getAbsolutePath();

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
        showDialog();
        // The bar is restored after the dialog call, ending the hidden period begun in
        // captureScreenshot.
        mTb.setVisibility(View.VISIBLE);
    }

    private void showDialog() {
        OneButtonDialog.showSuccess(this, "图片保存成功，可以在微信中分享");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void getParam(Intent bundle) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }
}
