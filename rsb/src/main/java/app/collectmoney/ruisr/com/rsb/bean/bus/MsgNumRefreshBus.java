package app.collectmoney.ruisr.com.rsb.bean.bus;

/**
 * introduce:红色数字提示
 */
public class MsgNumRefreshBus {
}
