/*
 * Event object carrying a single refresh flag for the order views.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class OrderRefreshEvent {

    public boolean isRefresh;

    public OrderRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
