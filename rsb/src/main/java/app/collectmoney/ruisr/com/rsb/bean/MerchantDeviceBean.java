/*
 * Plain holder pairing a device model and snId with an isChoice flag. It has no Parcel support,
 * and the flag uses the boolean is-prefix accessors isChoice() and setChoice.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class MerchantDeviceBean {

    private String model;
    private String snId;
    private boolean isChoice;

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }
}
