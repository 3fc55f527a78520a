/*
 * Pairs a device model with a rate that is kept as text.
 */
package app.collectmoney.ruisr.com.rsb.bean;

/**
 * Description: StaffRateBeen
 */
public class StaffRateBeen {
    /**
     * eqModel : INPW
     * rate : 65%
     */

    private String eqModel;
    /**
     * rate is a String that may carry a percent sign, as in the sample above, so numeric use needs
     * the sign stripped before parsing.
     */
    private String rate;

    public String getEqModel() {
        return eqModel;
    }

    public void setEqModel(String eqModel) {
        this.eqModel = eqModel;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
