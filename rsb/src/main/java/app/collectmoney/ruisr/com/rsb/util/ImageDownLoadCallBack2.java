package app.collectmoney.ruisr.com.rsb.util;

/**
 * DownLoadImageService2 calls one of these on its worker thread after all URLs: onDownLoadFailed
 * when a download failed or a file could not be written.
 */
public interface ImageDownLoadCallBack2 {
    //成功
    void onDownLoadSuccess();
    //失败
    void onDownLoadFailed();
}
