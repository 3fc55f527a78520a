/*
 * Event object carrying a single refresh flag for the detail view.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class DetailRefreshEvent {
    public boolean isRefresh;

    public DetailRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
