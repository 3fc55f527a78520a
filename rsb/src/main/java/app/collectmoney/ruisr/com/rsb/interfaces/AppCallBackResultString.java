/*
 * Callback passing a success flag and any number of string results.
 */
package app.collectmoney.ruisr.com.rsb.interfaces;

public interface AppCallBackResultString {
    void result(boolean flag, String... strings);
}
