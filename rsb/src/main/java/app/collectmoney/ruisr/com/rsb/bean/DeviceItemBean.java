/*
 * Mutable holder for one snId string, which stays null until setSnId is called.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class DeviceItemBean {

    private String snId;

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }
}
