/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class PwdRefreshEvent {
    public boolean isRefresh;

    public PwdRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
