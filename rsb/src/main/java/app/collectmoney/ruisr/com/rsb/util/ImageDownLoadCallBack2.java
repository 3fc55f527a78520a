package app.collectmoney.ruisr.com.rsb.util;

/**
 * DownLoadImageService2 calls onDownLoadSuccess on its worker thread after all URLs, whether or
 * not they saved.
 */
public interface ImageDownLoadCallBack2 {
    //成功
    void onDownLoadSuccess();
    //失败
    void onDownLoadFailed();
}
