/*
 * Plain holder of merchant data plus a count, a rate and a remakr text, read and written only
 * through its getters and setters, with no checks on any value.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class BorrowReturnBean {
    private String count;
    private String iIsMigrate;
    private String merchName;
    private String merchAddress;
    private String profName;
    /**
     * Rate is the only numeric field; it stays 0.0 until setRate is called, while every String
     * field starts as null.
     */
    private double rate;
    private String remakr;

    /**
     * The accessor names keep the field's leading lowercase i, so they are getiIsMigrate and
     * setiIsMigrate.
     */
    public String getiIsMigrate() {
        return iIsMigrate;
    }

    public void setiIsMigrate(String iIsMigrate) {
        this.iIsMigrate = iIsMigrate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public String getMerchAddress() {
        return merchAddress;
    }

    public void setMerchAddress(String merchAddress) {
        this.merchAddress = merchAddress;
    }

    public String getProfName() {
        return profName;
    }

    public void setProfName(String profName) {
        this.profName = profName;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRemakr() {
        return remakr;
    }

    public void setRemakr(String remakr) {
        this.remakr = remakr;
    }
}
