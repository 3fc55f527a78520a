/*
 * Declares a JPush message receiver subclass that overrides nothing and adds nothing.
 */
package app.collectmoney.ruisr.com.rsb.receive;

import cn.jpush.android.service.JPushMessageReceiver;

public class InitReceiver extends JPushMessageReceiver {
}
