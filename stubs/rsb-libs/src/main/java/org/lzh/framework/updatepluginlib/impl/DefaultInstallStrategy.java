// Stand-in for UpdatePlugin's DefaultInstallStrategy: hands the downloaded APK to the system installer, which asks the user.
package org.lzh.framework.updatepluginlib.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

public class DefaultInstallStrategy {
    /**
     * The APK is shared through the app's own FileProvider (the first one its manifest declares),
     * whose paths must cover the download folder, the external cache dir.
     */
    public void install(Context context, String filePath, Update update) {
        File file = new File(filePath);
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
            throw new IllegalStateException(e);
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
