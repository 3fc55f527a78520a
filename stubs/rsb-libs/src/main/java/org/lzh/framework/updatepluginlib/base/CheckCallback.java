// Stand-in for UpdatePlugin's CheckCallback: told how an update check went (on the main thread).
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface CheckCallback {
    void onCheckStart();

    /** The server offers a newer version code than the installed one; its download starts next. */
    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);
}
