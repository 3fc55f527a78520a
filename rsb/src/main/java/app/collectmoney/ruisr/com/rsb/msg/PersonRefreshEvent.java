/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class PersonRefreshEvent {
    public boolean isRefresh;

    public PersonRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
