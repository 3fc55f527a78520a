/*
 * Extends TokenRsaBean with five string fields, mCode, timeCode, time, top and unitPrice, each set
 * and read as text with no parsing or checks.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class FrBean extends TokenRsaBean {

    private String mCode;
    private String timeCode;
    private String time;
    private String top;
    /**
     * unitPrice is a String, so any price arithmetic needs parsing first.
     */
    private String unitPrice;

    /**
     * Three empty strings go to the TokenRsaBean constructor, as in the other beans of this kind.
     */
    public FrBean() {
        super("", "", "");
    }

    /**
     * Accessors are spelled getmCode and setmCode, with a lowercase m after get and set.
     */
    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
