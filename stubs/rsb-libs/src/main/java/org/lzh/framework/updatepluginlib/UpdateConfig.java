// Stand-in for UpdatePlugin's UpdateConfig: where to check for an update, how to read the answer and how to install it.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;

public class UpdateConfig {
    private static final UpdateConfig DEFAULT = new UpdateConfig();

    String url;
    UpdateParser updateParser;
    DefaultInstallStrategy installStrategy;
    CheckCallback checkCallback;
    DownloadCallback downloadCallback;

    /** The app-wide config: UpdateBuilder.create() sets it, and other configs take what they leave unset from it. */
    public static UpdateConfig getConfig() {
        return DEFAULT;
    }

    public static UpdateConfig createConfig() {
        return new UpdateConfig();
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser parser) {
        updateParser = parser;
        return this;
    }

    public UpdateConfig setInstallStrategy(DefaultInstallStrategy strategy) {
        installStrategy = strategy;
        return this;
    }
}
