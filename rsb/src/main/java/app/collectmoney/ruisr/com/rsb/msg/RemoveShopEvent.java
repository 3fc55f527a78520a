/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class RemoveShopEvent {
    public boolean isRefresh;

    public RemoveShopEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
