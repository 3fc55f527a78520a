/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class IndexRefreshEvent {
    public boolean isRefresh;

    public IndexRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
