// Stand-in for top.zibin Luban's OnCompressListener: told on the main thread how a compression went.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
