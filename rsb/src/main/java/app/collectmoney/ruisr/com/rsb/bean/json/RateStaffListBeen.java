/*
 * Pairs a device model with an integer rate.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

/**
 * Description: RateStaffListBeen
 */
public class RateStaffListBeen {
    /**
     * eqModel : INPW
     * rate : 35
     */

    private String eqModel;
    /**
     * Unlike StaffRateBeen, rate here is an int, so it holds whole numbers only; a value such as
     * 12.5 cannot be stored.
     */
    private int rate;

    public String getEqModel() {
        return eqModel;
    }

    public void setEqModel(String eqModel) {
        this.eqModel = eqModel;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
