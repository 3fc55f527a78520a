// Stand-in for UpdatePlugin's UpdateParser: turns the update URL's response into an Update.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class UpdateParser {
    public abstract Update parse(String httpResponse) throws Exception;
}
