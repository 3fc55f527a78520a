/*
 * Event object carrying a single refresh flag for bind information.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class BindInfoRefreshEvent {
    public boolean isRefresh;

    public BindInfoRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
