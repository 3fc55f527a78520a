/*
 * Registers a JPush common service subclass that adds no behaviour of its own.
 */
package app.collectmoney.ruisr.com.rsb.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
