package android.rcjr.com.base.update;

import android.app.Activity;
import android.widget.Toast;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/**
 * Tells the user in toasts how the app's update check and download go. A check that finds
 * nothing stays silent, as the check runs on every start.
 */
public class ToastCallback implements CheckCallback, DownloadCallback {

    private final Activity activity;

    public ToastCallback(Activity activity) {
        this.activity = activity;
    }

    private void show(String text) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckStart() {
    }

    @Override
    public void hasUpdate(Update update) {
        show("发现新版本 " + update.getVersionName());
    }

    @Override
    public void noUpdate() {
    }

    @Override
    public void onCheckError(Throwable t) {
        show("检查更新失败");
    }

    @Override
    public void onDownloadStart() {
        show("开始下载新版本");
    }

    @Override
    public void onDownloadProgress(long current, long total) {
    }

    @Override
    public void onDownloadComplete(File file) {
        show("新版本下载完成");
    }

    @Override
    public void onDownloadError(Throwable t) {
        show("新版本下载失败");
    }
}
