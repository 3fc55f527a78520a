/*
 * Extends KeyWordPageBean with one hardwareType string, which stays null until setHardwareType is
 * called.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class KeyWordHardwarePageBean extends KeyWordPageBean{
    private String hardwareType;

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }
}
