/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class RefreshEvent {
    public boolean isRefresh;

    public RefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
