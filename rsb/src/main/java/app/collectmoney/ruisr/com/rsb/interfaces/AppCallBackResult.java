/*
 * Callback passing a success flag and a typed result back to the caller.
 */
package app.collectmoney.ruisr.com.rsb.interfaces;

public interface AppCallBackResult<T> {

    void result(boolean ret, T result);

}
