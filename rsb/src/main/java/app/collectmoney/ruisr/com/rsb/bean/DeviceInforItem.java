/*
 * Holds one snId string. The only constructor requires it, and setSnId can replace it later, with
 * null too, since nothing checks the value.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class DeviceInforItem {

    private String snId;

    public DeviceInforItem(String snId) {
        this.snId = snId;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }
}
