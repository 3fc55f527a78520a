package app.collectmoney.ruisr.com.rsb.bean.bus;

/**
 * Description: StaffListRefreshBus
 */
public class StaffListRefreshBus {
}
