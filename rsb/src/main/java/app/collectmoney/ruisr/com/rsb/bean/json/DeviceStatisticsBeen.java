/*
 * Holds per-model device totals, all as Strings, with no logic.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

/**
 * Description: DeviceStatisticsBeen
 */
public class DeviceStatisticsBeen {
    /**
     * eqTotal : 27
     * offLineTotal : 0
     * pwTotal : 49
     * model : INPW
     * activateTotal
     */

    private String eqTotal;
    /**
     * Every total is a String, so adding them needs parsing first: "27" + "49" gives "2749", while
     * Integer.parseInt on each gives 27 + 49 = 76.
     */
    private String offLineTotal;
    private String pwTotal;
    private String model;
    /**
     * activateTotal has no sample value above and is null until set.
     */
    private String activateTotal;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getEqTotal() {
        return eqTotal;
    }

    public void setEqTotal(String eqTotal) {
        this.eqTotal = eqTotal;
    }

    public String getOffLineTotal() {
        return offLineTotal;
    }

    public void setOffLineTotal(String offLineTotal) {
        this.offLineTotal = offLineTotal;
    }

    public String getPwTotal() {
        return pwTotal;
    }

    public void setPwTotal(String pwTotal) {
        this.pwTotal = pwTotal;
    }

    public String getActivateTotal() {
        return activateTotal;
    }

    public void setActivateTotal(String activateTotal) {
        this.activateTotal = activateTotal;
    }
}
