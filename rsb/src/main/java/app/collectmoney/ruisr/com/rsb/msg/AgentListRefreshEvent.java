/*
 * Event object carrying a single refresh flag for the agent list.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class AgentListRefreshEvent {
    public boolean isRefresh;

    public AgentListRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
