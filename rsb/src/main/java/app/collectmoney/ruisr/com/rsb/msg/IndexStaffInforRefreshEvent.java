/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class IndexStaffInforRefreshEvent {
    public boolean isRefresh;

    public IndexStaffInforRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
