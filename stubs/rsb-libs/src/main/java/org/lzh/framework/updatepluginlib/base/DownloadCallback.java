// Stand-in for UpdatePlugin's DownloadCallback: told how the download of a new version goes (on the main thread).
package org.lzh.framework.updatepluginlib.base;

import java.io.File;

public interface DownloadCallback {
    void onDownloadStart();

    /** total is -1 when the server does not say. */
    void onDownloadProgress(long current, long total);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable t);
}
