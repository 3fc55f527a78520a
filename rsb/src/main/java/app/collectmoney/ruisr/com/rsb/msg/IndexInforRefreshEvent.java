/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class IndexInforRefreshEvent {
    public boolean isRefresh;

    public IndexInforRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
