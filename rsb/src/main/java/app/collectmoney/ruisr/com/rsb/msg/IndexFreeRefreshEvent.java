/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class IndexFreeRefreshEvent {
    public boolean isRefresh;

    public IndexFreeRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
