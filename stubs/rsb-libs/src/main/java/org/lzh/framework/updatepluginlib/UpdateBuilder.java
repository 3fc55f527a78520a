// Stand-in for UpdatePlugin's UpdateBuilder: fetches the config's URL, parses the answer, and when it names a newer version downloads the APK and hands it to the install strategy, telling the callbacks each step.
package org.lzh.framework.updatepluginlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateBuilder {
    private final UpdateConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    /** Works on the app-wide config. */
    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public static UpdateBuilder create(UpdateConfig config) {
        return new UpdateBuilder(config);
    }

    public UpdateBuilder setCheckCallback(CheckCallback callback) {
        config.checkCallback = callback;
        return this;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback callback) {
        config.downloadCallback = callback;
        return this;
    }

    public void check() {
        UpdateConfig defaults = UpdateConfig.getConfig();
        CheckCallback check = config.checkCallback != null ? config.checkCallback : defaults.checkCallback;
        DownloadCallback download = config.downloadCallback != null ? config.downloadCallback : defaults.downloadCallback;
        String url = config.url != null ? config.url : defaults.url;
        DefaultInstallStrategy install = config.installStrategy != null ? config.installStrategy
                : defaults.installStrategy != null ? defaults.installStrategy : new DefaultInstallStrategy();
        Context context = application();
        if (check != null) check.onCheckStart();
        new Thread(() -> {
            Update update;
            int installed;
            try {
                update = (config.updateParser != null ? config.updateParser : defaults.updateParser)
                        .parse(new String(fetch(url, null, null), "UTF-8"));
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                main.post(() -> {
                    if (check != null) check.onCheckError(e);
                });
                return;
            }
            if (update.getVersionCode() <= installed) {
                main.post(() -> {
                    if (check != null) check.noUpdate();
                });
                return;
            }
            // The download starts as soon as a newer version is found, with no dialog asking the
            // user first, which the library can show through its update strategy.
            main.post(() -> {
                if (check != null) check.hasUpdate(update);
                if (download != null) download.onDownloadStart();
            });
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File apk = new File(dir, "update-" + update.getVersionCode() + ".apk");
            try {
                fetch(update.getUpdateUrl(), apk, download);
            } catch (IOException e) {
                main.post(() -> {
                    if (download != null) download.onDownloadError(e);
                });
                return;
            }
            main.post(() -> {
                if (download != null) download.onDownloadComplete(apk);
                install.install(context, apk.getAbsolutePath(), update);
            });
        }).start();
    }

    /** GETs the URL into the file (telling the callback the progress), or into the returned bytes when there is no file. */
    private byte[] fetch(String url, File file, DownloadCallback progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() >= 400) throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            long total = connection.getContentLengthLong();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream(); OutputStream out = file != null ? new FileOutputStream(file) : bytes) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    if (progress != null) main.post(() -> progress.onDownloadProgress(current, total));
                }
            }
            return bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** The app's Application: callers start a check without handing over a Context. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
