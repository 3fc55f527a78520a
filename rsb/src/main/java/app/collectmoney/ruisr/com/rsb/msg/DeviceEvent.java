/*
 * Event object carrying a single boolean refresh flag, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class DeviceEvent {
    public boolean isRefresh;

    public DeviceEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
